package com.calmemex.common_ip.bean;

import java.util.List;

/**
 * One service of assets/ip_config.json: its code and name, and the address it has in each
 * environment.
 */
public class IPEntity {

    private String code;    //服务编码
    private String name;    //服务名称
    private List<HostBean> host;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HostBean> getHost() {
        return host;
    }

    public void setHost(List<HostBean> host) {
        this.host = host;
    }

    /**
     * The service's address in one environment.
     */
    public static class HostBean {
        private String code;    //环境编码
        private String name;    //环境名称
        private String domain;  //地址

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }
    }
}
