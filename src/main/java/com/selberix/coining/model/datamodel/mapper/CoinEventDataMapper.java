/*
 * Converts coin events between the CoinEventDataModel form and the CoinEvent persistence type, for
 * one object or a whole list. Going to CoinEvent, the Date timestamp is passed as seconds through
 * getTimestampSec. Coming back, the CoinEvent timestamp is handed to the matching setTimestamp
 * overload on the model.
 */
package com.selberix.coining.model.datamodel.mapper;

import com.selberix.coining.model.datamodel.CoinEventDataModel;
import com.selberix.coining.model.realm.CoinEvent;

import java.util.ArrayList;
import java.util.List;

public class CoinEventDataMapper {

    /**
     * Builds a fresh CoinEvent; all four model fields are copied.
     */
    public CoinEvent transform(CoinEventDataModel coinEventDataModel) {
        CoinEvent coinEvent = new CoinEvent();
        coinEvent.setIndex(coinEventDataModel.getIndex());
        coinEvent.setCoinValue(coinEventDataModel.getCoinValue());
        coinEvent.setTimestamp(coinEventDataModel.getTimestampSec());
        coinEvent.setOwner(coinEventDataModel.getOwner());
        return coinEvent;
    }

    public CoinEventDataModel transform(CoinEvent coinEvent) {

        CoinEventDataModel coinEventDataModel = new CoinEventDataModel();
        coinEventDataModel.setIndex(coinEvent.getIndex());
        coinEventDataModel.setCoinValue(coinEvent.getCoinValue());
        coinEventDataModel.setTimestamp(coinEvent.getTimestamp());
        coinEventDataModel.setOwner(coinEvent.getOwner());

        return coinEventDataModel;
    }

    /**
     * A null list yields an empty list rather than an exception. Each element goes through the
     * single-object transform, and order is kept.
     */
    public List<CoinEventDataModel> transform(List<CoinEvent> coinEventList) {
        List<CoinEventDataModel> coinEventDataModels = new ArrayList<>();


        if (coinEventList != null) {
            for (CoinEvent coinEvent : coinEventList) {
                coinEventDataModels.add(transform(coinEvent));
            }

        }

        return coinEventDataModels;
    }
}
