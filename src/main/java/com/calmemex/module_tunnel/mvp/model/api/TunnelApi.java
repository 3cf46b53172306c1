package com.calmemex.module_tunnel.mvp.model.api;

/**
 *
 * 隧道模块、接口地址定义
 *
 *
 */
public interface TunnelApi {

  //调用服务名称
  String DOMAIN_NAME = "tunnel";

  /**
   * 当前模块 下拉
   *
   */
  String PATH = "mis-tunnel-rc/rctunnelappbasicdata/dl/";

  /**
   * 当前模块 上报
   *
   */
  String PATH_UPPER = "mis-tunnel-rc/rctunnelappchk/";

  /**
   * 隧道模块 基础信息、模板单元、构件信息下拉接口统一调用的路径
   */
  String PATH_MAP = "mis-tunnel-rc/rctunnelapptemp/temp/";
}
