/*
 * Converts piggy events between PiggyEventDataModel and the PiggyEvent persistence type, one at a
 * time or as a list. The event type is stored as its value and rebuilt with
 * EventType.getEventTypeFromValue. The timestamp is passed out in seconds via getTimestampInSec,
 * and read back through the model's setTimestamp.
 */
package com.selberix.coining.model.datamodel.mapper;

import com.selberix.coining.model.datamodel.PiggyEventDataModel;
import com.selberix.coining.model.realm.EventType;
import com.selberix.coining.model.realm.PiggyEvent;

import java.util.ArrayList;
import java.util.List;

public class PiggyEventDataMapper {

    public PiggyEvent transform(PiggyEventDataModel piggyEventDataModel) {
        PiggyEvent piggyEvent = new PiggyEvent();
        piggyEvent.setIndex(piggyEventDataModel.getIndex());
        // The model's type must be non-null here, or getValue() throws NullPointerException.
        piggyEvent.setType(piggyEventDataModel.getType().getValue());
        piggyEvent.setOwnerId(piggyEventDataModel.getOwnerId());
        piggyEvent.setValue(piggyEventDataModel.getValue());
        piggyEvent.setTimestamp(piggyEventDataModel.getTimestampInSec());
        return piggyEvent;
    }

    public PiggyEventDataModel transform(PiggyEvent piggyEvent) {

        PiggyEventDataModel piggyEventDataModel = new PiggyEventDataModel();
        piggyEventDataModel.setIndex(piggyEvent.getIndex());
        // The stored type value is turned back into an EventType by lookup, reversing the
        // getValue() step used when saving.
        piggyEventDataModel.setType(EventType.getEventTypeFromValue(piggyEvent.getType()));
        piggyEventDataModel.setOwnerId(piggyEvent.getOwnerId());
        piggyEventDataModel.setValue(piggyEvent.getValue());
        piggyEventDataModel.setTimestamp(piggyEvent.getTimestamp());
        return piggyEventDataModel;
    }

    /**
     * piggyEventList must not be null, since the for-each loop dereferences it. Element order is
     * kept in the result.
     */
    public List<PiggyEventDataModel> transform(List<PiggyEvent> piggyEventList) {
        List<PiggyEventDataModel> piggyEventDataModelList = new ArrayList<>();

        for (PiggyEvent piggyEvent : piggyEventList) {
            piggyEventDataModelList.add(transform(piggyEvent));
        }

        return piggyEventDataModelList;
    }
}
