package com.renletia.emt.standin;

import static org.junit.Assert.assertEquals;

import com.renletia.emt.Const;

import es.renletia.emtingsdk.extras.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The credential holders initialise with the stand-in of their native libraries (stubs/keys). */
@RunWith(RobolectricTestRunner.class)
public class KeysStandInTest {

    private static String env(String name) {
        String value = System.getenv(name);
        return value != null ? value : "";
    }

    @Test
    public void constAndConstantsReadTheirKeysFromTheStandInLibraries() {
        // Const loads "keys", Constants loads "keys-emting" in their static blocks
        assertEquals(env("getOpenApiXClientIdPRO"), Const.openApiXClientId);
        assertEquals(env("getEmtClientId"), Const.getEmtClientId());
        assertEquals(env("getXClientIdMpassPRO"), Constants.xClientIdMpass);
        assertEquals(env("getNewsApiKey"), Constants.getNewsApiKey());
    }
}
