/*
 * A singleton bus-service logic that, when built, attaches a disk cache to four calls: list lines,
 * nodes lines, route lines and calendar. Each cache keeps its entries in its own folder under the
 * app cache directory. It converts response DTOs to DAOs through a marshal and is given
 * Const.ONE_DAY_IN_MILLIS as its age limit. EMTLogic reads the list-lines cache through
 * getGetListLinesCache and removes entries from it after failed responses.
 */
package com.renletia.emt.logic;

import com.renletia.emt.App;
import com.renletia.emt.Const;
import com.renletia.emt.logic.base.BaseEmtBUSLogic;
import com.renletia.emt.model.dao.GetCalendarResponseDAO;
import com.renletia.emt.model.dao.GetListLinesResponseDAO;
import com.renletia.emt.model.dao.GetNodesLinesResponseDAO;
import com.renletia.emt.model.dao.GetRouteLinesRouteResponseDAO;
import com.renletia.emt.model.dto.GetCalendarResponseDTO;
import com.renletia.emt.model.dto.GetListLinesResponseDTO;
import com.renletia.emt.model.dto.GetNodesLinesResponseDTO;
import com.renletia.emt.model.dto.GetRouteLinesRouteResponseDTO;
import com.mobivery.utils.LimitedAgeUnlimitedDiskCache;
import com.mobivery.utils.ServiceGeneratorDTOMarshal;

import java.io.File;

public class EmtBUSLogic extends BaseEmtBUSLogic {

    private EmtBUSLogic() {
        // The constructor reads App.getInstance().getCacheDir(), so the App instance must exist
        // before the first getInstance call.
        setGetListLinesCache(new LimitedAgeUnlimitedDiskCache<>(new ServiceGeneratorDTOMarshal<>(GetListLinesResponseDTO.class, GetListLinesResponseDAO.class), new File(App.getInstance().getCacheDir(), "list_lines"), Const.ONE_DAY_IN_MILLIS));
        setGetNodesLinesCache(new LimitedAgeUnlimitedDiskCache<>(new ServiceGeneratorDTOMarshal<>(GetNodesLinesResponseDTO.class, GetNodesLinesResponseDAO.class), new File(App.getInstance().getCacheDir(), "nodes_lines"), Const.ONE_DAY_IN_MILLIS));
        setGetRouteLinesRouteCache(new LimitedAgeUnlimitedDiskCache<>(new ServiceGeneratorDTOMarshal<>(GetRouteLinesRouteResponseDTO.class, GetRouteLinesRouteResponseDAO.class), new File(App.getInstance().getCacheDir(), "route_lines"), Const.ONE_DAY_IN_MILLIS));
        setGetCalendarCache(new LimitedAgeUnlimitedDiskCache<>(new ServiceGeneratorDTOMarshal<>(GetCalendarResponseDTO.class, GetCalendarResponseDAO.class), new File(App.getInstance().getCacheDir(), "calendar"), Const.ONE_DAY_IN_MILLIS));
    }

    public static EmtBUSLogic getInstance() {
        return EmtBUSHolder.instance;
    }

    /**
     * Created on the first getInstance call. The four caches are set up at that moment.
     */
    private static class EmtBUSHolder {
        public static final EmtBUSLogic instance = new EmtBUSLogic();
    }

}
