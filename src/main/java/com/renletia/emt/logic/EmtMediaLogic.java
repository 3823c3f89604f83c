/*
 * A singleton media logic that, when built, attaches a disk cache to street-route responses. The
 * cache lives in the "street_route" folder of the app cache directory and has
 * Const.ONE_DAY_IN_MILLIS as its age limit.
 */
package com.renletia.emt.logic;

import com.renletia.emt.App;
import com.renletia.emt.Const;
import com.renletia.emt.logic.base.BaseEmtMediaLogic;
import com.renletia.emt.model.dao.GetStreetRouteResponseDAO;
import com.renletia.emt.model.dto.GetStreetRouteResponseDTO;
import com.mobivery.utils.LimitedAgeUnlimitedDiskCache;
import com.mobivery.utils.ServiceGeneratorDTOMarshal;

import java.io.File;

public class EmtMediaLogic extends BaseEmtMediaLogic{

    private EmtMediaLogic() {
        setGetStreetRouteCache(new LimitedAgeUnlimitedDiskCache<>(new ServiceGeneratorDTOMarshal<>(GetStreetRouteResponseDTO.class, GetStreetRouteResponseDAO.class), new File(App.getInstance().getCacheDir(), "street_route"), Const.ONE_DAY_IN_MILLIS));
    }

    public static EmtMediaLogic getInstance() {
        return EmtMediaHolder.instance;
    }

    /**
     * Created on the first getInstance call, which must come after App exists because the
     * constructor reads its cache directory.
     */
    private static class EmtMediaHolder {
        public static final EmtMediaLogic instance = new EmtMediaLogic();
    }
}
