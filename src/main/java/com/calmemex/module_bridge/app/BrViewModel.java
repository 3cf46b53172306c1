package com.calmemex.module_bridge.app;

import android.arch.lifecycle.ViewModel;

/**
 * view model 负责数据处理工作，它们通过LiveData向View推出UI界面中需要的数据
 * view model可以将数据的修改通过LiveData反馈给Model层
 */

public class BrViewModel extends ViewModel {
}
