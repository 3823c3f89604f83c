/*
 * A singleton geo-service logic that, when built, attaches a disk cache to seven calls. Each cache
 * has its own folder under the app cache directory, a DTO-to-DAO marshal, and
 * Const.ONE_DAY_IN_MILLIS as its age limit. It also overrides getStopsFromXY so that every
 * returned stop has its line objects filled by EMTLogic. That step may in turn call the bus
 * logic's list-lines service.
 */
package com.renletia.emt.logic;

import com.renletia.emt.App;
import com.renletia.emt.Const;
import com.renletia.emt.logic.base.BaseEmtGEOLogic;
import com.renletia.emt.model.dao.GetInfoLineExtendResponseDAO;
import com.renletia.emt.model.dao.GetStopsFromStopResponseDAO;
import com.renletia.emt.model.dao.GetStopsFromXYResponseDAO;
import com.renletia.emt.model.dao.GetStopsLineResponseDAO;
import com.renletia.emt.model.dao.GetStreetResponseDAO;
import com.renletia.emt.model.dao.SiteDAO;
import com.renletia.emt.model.dto.GetInfoLineExtendResponseDTO;
import com.renletia.emt.model.dto.GetStopsFromStopResponseDTO;
import com.renletia.emt.model.dto.GetStopsFromXYRequestDTO;
import com.renletia.emt.model.dto.GetStopsFromXYResponseDTO;
import com.renletia.emt.model.dto.GetStopsLineResponseDTO;
import com.renletia.emt.model.dto.GetStreetResponseDTO;
import com.renletia.emt.model.dto.SiteDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.mobivery.logic.ServiceException;
import com.mobivery.utils.LimitedAgeUnlimitedDiskCache;
import com.mobivery.utils.ResponseInfo;
import com.mobivery.utils.ServiceGeneratorDTOMarshal;

import java.io.File;

public class EmtGEOLogic extends BaseEmtGEOLogic {

    /**
     * The places cache and the arround_street cache use the same response types but separate
     * folders, so their entries never mix. The constructor needs App to exist, because it reads
     * the cache directory.
     */
    private EmtGEOLogic() {
        setGetStopsFromStopCache(new LimitedAgeUnlimitedDiskCache<>(new ServiceGeneratorDTOMarshal<>(GetStopsFromStopResponseDTO.class, GetStopsFromStopResponseDAO.class), new File(App.getInstance().getCacheDir(), "stops_from_stop"), Const.ONE_DAY_IN_MILLIS));
        setGetStopsLineCache(new LimitedAgeUnlimitedDiskCache<>(new ServiceGeneratorDTOMarshal<>(GetStopsLineResponseDTO.class, GetStopsLineResponseDAO.class), new File(App.getInstance().getCacheDir(), "stops_line"), Const.ONE_DAY_IN_MILLIS));
        setGetInfoLineExtendedCache(new LimitedAgeUnlimitedDiskCache<>(new ServiceGeneratorDTOMarshal<>(GetInfoLineExtendResponseDTO.class, GetInfoLineExtendResponseDAO.class), new File(App.getInstance().getCacheDir(), "info_line_extended"), Const.ONE_DAY_IN_MILLIS));
        setGetStopsFromXYCache(new LimitedAgeUnlimitedDiskCache<>(new ServiceGeneratorDTOMarshal<>(GetStopsFromXYResponseDTO.class, GetStopsFromXYResponseDAO.class), new File(App.getInstance().getCacheDir(), "stops_from_xy"), Const.ONE_DAY_IN_MILLIS));
        setGetPlacesCache(new LimitedAgeUnlimitedDiskCache<>(new ServiceGeneratorDTOMarshal<>(GetStreetResponseDTO.class, GetStreetResponseDAO.class), new File(App.getInstance().getCacheDir(), "places"), Const.ONE_DAY_IN_MILLIS));
        setgetCompleteDataOfStreetCache(new LimitedAgeUnlimitedDiskCache<>(new ServiceGeneratorDTOMarshal<>(SiteDTO.class, SiteDAO.class), new File(App.getInstance().getCacheDir(), "complete_data_of_street"), Const.ONE_DAY_IN_MILLIS));
        setGetArroundStreetCache(new LimitedAgeUnlimitedDiskCache<>(new ServiceGeneratorDTOMarshal<>(GetStreetResponseDTO.class, GetStreetResponseDAO.class), new File(App.getInstance().getCacheDir(), "arround_street"), Const.ONE_DAY_IN_MILLIS));
    }

    public static EmtGEOLogic getInstance() {
        return EmtGEOHolder.instance;
    }

    /**
     * Runs the inherited call, then enriches its stops. ServiceException from the inherited call
     * propagates. The stop-enriching step catches its own list-lines ServiceException and does not
     * rethrow it.
     */
    @Override
    public GetStopsFromXYResponseDTO getStopsFromXY(GetStopsFromXYRequestDTO getStopsFromXYRequestDTO, ResponseInfo info) throws ServiceException {
        GetStopsFromXYResponseDTO responseDTO = super.getStopsFromXY(getStopsFromXYRequestDTO,info);

        // Neither a null response nor a null stop list is touched. Both are returned as they are.
        if(responseDTO!=null && responseDTO.getStops()!=null){
            for(StopDTO stopDTO : responseDTO.getStops()){
                // The first stop that finds no in-memory line list fetches it. Later stops reuse
                // the list. If the fetch fails, each stop triggers its own fetch attempt.
                EMTLogic.getInstance().generateLineInfoForStop(stopDTO);
            }
        }

        return responseDTO;
    }

    /**
     * Lazy holder. The seven caches are built on the first getInstance call.
     */
    private static class EmtGEOHolder {
        public static final EmtGEOLogic instance = new EmtGEOLogic();
    }

}
