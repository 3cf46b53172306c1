/*
 * Checks that IPConfigHelper returns, for each service code the modules ask for, the domain that
 * the shipped ip_config.json lists for that service under its host whose code is "xs". The test
 * first builds a code-to-domain map from the JSON array, then compares each lookup against it.
 */
package com.calmemex.common_ip;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.common_ip.db.IPConfigHelper;
import com.calmemex.commonsdk.utils.ResourceUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** C3 IPConfigHelper.getDomain(svCode): every module's service address, seeded from assets/ip_config.json. */
@RunWith(RobolectricTestRunner.class)
public class IPConfigHelperTest {

    @Test
    public void everyModuleGetsItsAddressFromTheDefaultEnvironment() {
        // The app is launched before anything else, so IPConfigHelper.get() is only called once
        // the app is running.
        Screen.launch();
        // the default environment of the file the app ships
        JsonObject defaults = new JsonObject();
        for (JsonElement service : JsonParser.parseString(ResourceUtils.getJson("ip_config.json")).getAsJsonArray()) {
            for (JsonElement host : service.getAsJsonObject().getAsJsonArray("host")) {
                // Only the "xs" host of each service is kept; if a service listed several,
                // JsonObject.add would replace the earlier domain with the later one.
                if ("xs".equals(host.getAsJsonObject().get("code").getAsString())) {
                    defaults.add(service.getAsJsonObject().get("code").getAsString(), host.getAsJsonObject().get("domain"));
                }
            }
        }
        // the services the modules ask for
        for (String svCode : new String[]{"basic", "ipm_basic", "bridge", "otherBridge", "maintain",
                "often", "repair", "ele_maint", "tunnel", "slope", "questionnaire"}) {
            // The service code is the assertion message, so a failure names the service; a code
            // absent from the file makes defaults.get return null and fails with a
            // NullPointerException instead.
            assertEquals(svCode, defaults.get(svCode).getAsString(), IPConfigHelper.get().getDomain(svCode));
        }
    }
}
