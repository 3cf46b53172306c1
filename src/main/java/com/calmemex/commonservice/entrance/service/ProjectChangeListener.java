/*
 * Callback contract for project switches; each method receives the new project id, annotated
 * @NonNull, so callers are expected to pass a real id.
 */
package com.calmemex.commonservice.entrance.service;

import android.support.annotation.NonNull;

public interface ProjectChangeListener {
    /**
     * 主项目切换
     * @param newMainProjectId
     */
    void onMainProjectChange(@NonNull String newMainProjectId);

    /**
     * 子项目切换
     * @param newSubProjectId
     */
    void onSubProjectChange(@NonNull String newSubProjectId);
}
