/*
 * Keeps one lazily built OSS client plus helpers for upload requests and access URLs in a single
 * bucket. getOss reads the endpoint from the service configuration, builds the client with a
 * static access-key credential provider, and caches both in static fields. getPutObjectRequest
 * targets that bucket, and getOssPrefixUrl prepends the configured access prefix. The MODULETYPE
 * constants end in a slash and serve as folder-style key prefixes.
 */
package com.calmemex.commondesign.utils;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.calmemex.common_ip.db.IPConfigHelper;

public class OssProvide {
    // 地址与其他服务一样取自服务配置（IPConfig）：oss 为 endpoint，oss_url 为文件访问前缀
    private final static String OSS_END_POINT = "oss";
    private final static String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    private final static String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";
    private static OSSCredentialProvider ossCredentialProvider;
    private static OSS oss;
    private final static String OSS_PREFIX_URL = "oss_url";

    private final static String BUCKET_NAME = "mis-prod";

    public final static String MODULETYPE_INQUIRY = "disaster/";

    public final static String MODULETYPE_PAVE_NAME = "pave/";

    public final static String MODULETYPE_SLOPE_NAME = "slope/";

    public final static String MODULETYPE_CULVERT_NAME = "cluvert/";

    public final static String MODULETYPE_BRIDGE_NAME = "桥梁定检/";

    public final static String MODULETYPE_TUNNLE_NAME = "tunnle/";

    public final static String MODULETYPE_EQUIP = "equip/";

    public final static String MODULETYPE_ELEC_NAME = "elec/";

    public final static String MODULETYPE_NEIYE = "neiye/";//内业

    public final static String MODULETYPE_BCM = "bcm/";//路面

    /**
     * Built once and reused by the client that getOss creates.
     */
    private static OSSCredentialProvider getOSSCredentialProvider() {
        if (ossCredentialProvider == null) {
            OSSCredentialProvider credentialProvider =
                    new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
            ossCredentialProvider = credentialProvider;
        }
        return ossCredentialProvider;
    }

    /**
     * The endpoint is read only when the client is first built, so later changes to the configured
     * domain do not reach the cached client. The configured value needs a scheme for
     * Uri.getAuthority to yield the host and port.
     */
    public static OSS getOss(Context context) {
        if (oss == null) {
            String endPoint = IPConfigHelper.get().getDomain(OSS_END_POINT);
            // An endpoint given as an IP address is reached by address; the SDK then sends this Host header, the
            // bucket's own host name as on OSS (bucket.endpoint).
            ClientConfiguration conf = new ClientConfiguration();
            conf.setIpWithHeader(BUCKET_NAME + "." + Uri.parse(endPoint).getAuthority());
            oss = new OSSClient(context, endPoint, getOSSCredentialProvider(), conf);
        }
        return oss;
    }

    /**
     * The key inside the bucket is prefixStepUrl + objectKey. For example, MODULETYPE_PAVE_NAME
     * with "a.jpg" gives "pave/a.jpg". uploadFilePath is the local file to send.
     */
    public static PutObjectRequest getPutObjectRequest(String objectKey, String uploadFilePath, String prefixStepUrl) {
        return new PutObjectRequest(BUCKET_NAME, prefixStepUrl + objectKey, uploadFilePath);
    }

    public static PutObjectRequest getPutObjectRequest(String objectKey, String uploadFilePath) {
        return new PutObjectRequest(BUCKET_NAME, objectKey, uploadFilePath);
    }

    /**
     * This is plain concatenation, so any separator between the prefix and url must already be in
     * one of them.
     */
    public static String getOssPrefixUrl(String url) {
        return IPConfigHelper.get().getDomain(OSS_PREFIX_URL) + url;
    }
}
