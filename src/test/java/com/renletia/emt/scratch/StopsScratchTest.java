package com.renletia.emt.scratch;

import com.renletia.emt.Const;
import com.renletia.emt.newModel.ConversionNewToOldObject;
import com.renletia.emt.standin.StandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StopsScratchTest {
    @Test
    public void print() throws Exception {
        StandIn.server();
        String t = ConversionNewToOldObject.getAccessToken();
        String b = "{\"statistics\":\"N\",\"cultureInfo\":\"EN\",\"secretAudioEstimationsReq\":\"Y\"}";
        System.out.println("ARR " + ConversionNewToOldObject.getOpenApiData(Const.OPENAPI_BASE_URL + "v3/transport/busemtmad/stops/72/arrives/all/", "POST", t, b));
        System.out.println("ARR9 " + ConversionNewToOldObject.getOpenApiData(Const.OPENAPI_BASE_URL + "v3/transport/busemtmad/stops/9999/arrives/all/", "POST", t, b));
        System.out.println("STOP " + ConversionNewToOldObject.getOpenApiData(Const.OPENAPI_BASE_URL + "v2/transport/busemtmad/stops/arroundstop/72/300/", "GET", t, null));
        System.out.println("XY " + ConversionNewToOldObject.getOpenApiData(Const.OPENAPI_BASE_URL + "v2/transport/busemtmad/stops/arroundxy/-3.6922/40.4138/500/", "GET", t, null));
        System.out.println("ST " + ConversionNewToOldObject.getOpenApiData(Const.OPENAPI_BASE_URL + "v2/transport/busemtmad/stops/arroundstreet/CALLE%20ALCALA/42/300/", "GET", t, null));
        System.out.println("PL " + ConversionNewToOldObject.getOpenApiData(Const.OPENAPI_BASE_URL + "v1/citymad/places/list/ES/Alcala%2012/%5B%22001%22,%22101%22,%22201%22,%22801%22%5D/", "GET", t, null));
        System.out.println("PL2 " + ConversionNewToOldObject.getOpenApiData(Const.OPENAPI_BASE_URL + "v1/citymad/places/list/ES/prado%20/%5B%22001%22,%22101%22,%22201%22,%22801%22%5D/", "GET", t, null));
        System.out.println("SS " + ConversionNewToOldObject.getOpenApiData(Const.OPENAPI_BASE_URL + "v1/citymad/places/streets/PASEO%20PRADO/0/", "GET", t, null));
        try { System.out.println("BAD " + ConversionNewToOldObject.getOpenApiData(Const.OPENAPI_BASE_URL + "v2/transport/busemtmad/stops/arroundstop/72/0/", "GET", "nope", null)); } catch (Exception e) { System.out.println("BADX " + e); }
    }
}
