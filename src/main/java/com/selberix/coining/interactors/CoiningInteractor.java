/*
 * Bridges the Bluetooth layer and the stored device records: caller requests become request events
 * written to the device, and the device's replies come back through the BluetoothEventInterface
 * callbacks. Received bytes are buffered until a whole brace-delimited object is present, then
 * parsed with Gson and dispatched by type to header, body, new-event and id handlers that update
 * the store behind realmInteractor and notify the listener. currentDevice, currentMacAddress and
 * the per-address stateMap are shared by both directions, and no state is recorded until an
 * address is set by connectToDevice. Money and tracking change only for entries whose index is
 * above the stored last index, so a replayed stream is not counted twice.
 */
package com.selberix.coining.interactors;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selberix.coining.BluetoothState;
import com.selberix.coining.MainApplication;
import com.selberix.coining.R;
import com.selberix.coining.bluetooth.IBluetooth;
import com.selberix.coining.data.BluetoothDevice;
import com.selberix.coining.data.CoiningEvent;
import com.selberix.coining.interfaces.BluetoothEventInterface;
import com.selberix.coining.interfaces.CoiningEventListener;
import com.selberix.coining.model.datamodel.CoinEventDataModel;
import com.selberix.coining.model.datamodel.PiggyBankDataModel;
import com.selberix.coining.model.datamodel.PiggyEventDataModel;
import com.selberix.coining.model.realm.EventType;
import com.selberix.coining.model.request.LastIndexEvent;
import com.selberix.coining.model.request.RequestEvent;
import com.selberix.coining.model.request.SetLightColorEvent;
import com.selberix.coining.model.request.SetMoneyEvent;
import com.selberix.coining.model.request.SetupDeviceEvent;
import com.selberix.coining.model.request.StartDeviceEvent;
import com.selberix.coining.model.response.BodyEvent;
import com.selberix.coining.model.response.HeaderEvent;
import com.selberix.coining.model.response.ResponseEvent;
import com.selberix.coining.model.response.ResponseEventType;
import com.selberix.coining.model.response.SetCoinEvent;
import com.selberix.coining.realm.IRealmInteractor;
import com.selberix.coining.utils.Utilities;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.exceptions.BleAlreadyConnectedException;
import com.polidea.rxandroidble.exceptions.BleGattException;
import com.polidea.rxandroidble.exceptions.BleScanException;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CoiningInteractor implements ICoiningInteractor, BluetoothEventInterface {

    /**
     * Set by inject() from the application component; the constructor then registers this object
     * as its event receiver.
     */
    @Inject
    IBluetooth bluetooth;

    @Inject
    IRealmInteractor realmInteractor;

    /**
     * Receives tracking events for newly counted coins and money resets.
     */
    @Inject
    MixpanelAPI mixpanelAPI;

    private Context context;
    /**
     * Null until setCoiningEventListener is called; sendEvent drops events while it is null.
     */
    private CoiningEventListener coiningEventListener;
    /**
     * Record of the device being talked to; replaced on connect, on header and new-event replies,
     * and by getCurrentDevice when the id does not match.
     */
    private PiggyBankDataModel currentDevice;
    /**
     * Receive buffer holding text that does not yet form a complete object; close() drops it and
     * mergeReceivedString recreates it.
     */
    private StringBuilder mergedString = new StringBuilder();
    /**
     * Holds the money-set entry begun by a SET_MONEY_TIME body until the SET_MONEY_VALUE body that
     * completes it arrives.
     */
    private PiggyEventDataModel newEvent;
    /**
     * Last state set here; getCurrentState answers from stateMap, not from this field.
     */
    private BluetoothState currentState = BluetoothState.DISCONNECTED;
    private String currentMacAddress;
    /**
     * State per MAC address, written only by updateState and only for currentMacAddress; an
     * address never recorded gives null.
     */
    private Map<String, BluetoothState> stateMap = new TreeMap<>();

    public CoiningInteractor(Context context) {
        this.context = context;
        // Injection must come before setBluetoothEventInterface, as bluetooth is null until then.
        inject();
        bluetooth.setBluetoothEventInterface(this);
    }

    private void inject() {
        ((MainApplication) context.getApplicationContext()).getComponent().inject(this);
    }

    @Override
    public void setCoiningEventListener(CoiningEventListener coiningEventListener) {
        this.coiningEventListener = coiningEventListener;
    }

    @Override
    public void scanForDevices() {
        // Only the field changes, not stateMap, since no address is chosen yet; hits arrive
        // through onScanResulted and failures through onScanFailed.
        currentState = BluetoothState.SCANNING;
        bluetooth.startScan();
    }

    @Override
    public void stopScan() {
        bluetooth.stopScan();
    }

    @Override
    public void initNewDevice() {
        StartDeviceEvent startDeviceEvent = new StartDeviceEvent();
        // A RESPONSE_ID reply is later reported to the listener as DEVICE_READY_TO_CREATE carrying
        // the reply's id.
        sendEventToDevice(startDeviceEvent);
    }

    @Override
    public void createNewDevice(BluetoothDevice device,
                                String id,
                                String name,
                                double goal, Date date,
                                int lightIndex) {
        // Built locally from scan data and caller values; the goal date is stored in seconds and
        // lastIndex starts at 0, so every body entry with an index above 0 later counts as new.
        PiggyBankDataModel newDevice = new PiggyBankDataModel();
        newDevice.setMacAddress(device.getMacAddress());
        newDevice.setBluetoothName(device.getDeviceName());
        newDevice.setName(name);
        newDevice.setGoal(goal);
        newDevice.setGoalDate(Utilities.convertDateToSec(date));
        newDevice.setSelectedLightNumber(lightIndex);
        newDevice.setCreatedTimestamp(Utilities.currentTimeSec());
        newDevice.setLastIndex(0);
        newDevice.setId(id);

        realmInteractor.createNewDevice(newDevice);
        // Reported as sync completed straight away, without waiting for any device reply.
        sendEvent(CoiningEvent.DEVICE_SYNC_COMPLETED);
    }

    @Override
    public void setupDevice(double goal) {
        // Goal-only setup, with no last index, unlike the overload that takes a stored record.
        SetupDeviceEvent setupDeviceEvent = new SetupDeviceEvent(goal);
        sendEventToDevice(setupDeviceEvent);
    }

    @Override
    public void setupDevice(PiggyBankDataModel device) {
        // DEVICE_SYNCING is reported before the write; completion comes later from bodyEventHandle
        // once an entry's index reaches the stored last index.
        sendEvent(CoiningEvent.DEVICE_SYNCING);
        // The stored lastIndex goes with the goal; entries whose index is not above it do not
        // change money again when they come back.
        SetupDeviceEvent setupDeviceEvent = new SetupDeviceEvent(device.getGoal(), device.getLastIndex());
        sendEventToDevice(setupDeviceEvent);
    }

    @Override
    public void connectToDevice(String macAddress) {
        currentState = BluetoothState.CONNECTING;
        // The address is recorded before updateState, which keys stateMap by currentMacAddress;
        // currentDevice is left as it was.
        currentMacAddress = macAddress;
        updateState(BluetoothState.CONNECTING);
        bluetooth.connectToDevice(macAddress);
    }

    @Override
    public void connectToDevice(PiggyBankDataModel device) {
        // Switching to a different address disconnects the old one first, while currentMacAddress
        // still names it, so DISCONNECTED is stored under the old address; reconnecting to the
        // same address skips this.
        if (currentDevice != null) {
            if (!currentDevice.getMacAddress().equals(device.getMacAddress())) {
                disconnect(currentDevice);
            }
        }
        currentState = BluetoothState.CONNECTING;
        currentDevice = device;
        currentMacAddress = device.getMacAddress();
        updateState(BluetoothState.CONNECTING);
        bluetooth.connectToDevice(device.getMacAddress());
    }

    @Override
    public void disconnect(PiggyBankDataModel piggyBank) {
        // The stored state goes under currentMacAddress, whatever record is passed in.
        currentState = BluetoothState.DISCONNECTED;
        updateState(BluetoothState.DISCONNECTED);
        bluetooth.disconnectDevice();
    }

    @Override
    public void disconnect(String macAddress) {
        currentState = BluetoothState.DISCONNECTED;
        updateState(BluetoothState.DISCONNECTED);
        bluetooth.disconnectDevice();
    }

    private void sendEventToDevice(RequestEvent requestEvent) {
        // Every request goes out as the byte form returned by its getBytes.
        bluetooth.writeData(requestEvent.getBytes());
    }

    @Override
    public void setLightColor(int lightIndex) {
        // lightIndex must be within the light_color_set resource array, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        int[] colors =
                context.getResources().getIntArray(R.array.light_color_set);
        int color = colors[lightIndex];
        // Splits the packed ARGB int into 0-255 channels and drops alpha, e.g. 0xFF3366CC gives
        // 51, 102 and 204.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        SetLightColorEvent setLightColorEvent = new SetLightColorEvent(red, green, blue);
        sendEventToDevice(setLightColorEvent);
    }

    @Override
    public void resetMoney(int money) {
        SetMoneyEvent setMoneyEvent = new SetMoneyEvent(money);
        sendEventToDevice(setMoneyEvent);
    }

    @Override
    public BluetoothState getCurrentState(String macAddress) {
        // Returns null for an address never passed through updateState; a null address throws
        // NullPointerException, as a TreeMap with natural ordering rejects null keys.
        return stateMap.get(macAddress);
    }

    @Override
    public void close() {
        // Drops the receive buffer along with any partial object; mergeReceivedString builds a new
        // empty one on the next chunk.
        mergedString = null;
    }

    private void sendLastIndex(int lastIndex) {
        // Sent after a NEW_EVENT_ADDED reply, carrying the stored last index of the reloaded
        // record.
        LastIndexEvent lastIndexEvent = new LastIndexEvent(lastIndex);
        sendEventToDevice(lastIndexEvent);
    }

    @Override
    public void onScanResulted(RxBleDevice rxBleDevice) {
        // Each scan hit is reported on its own as SCAN_COMPLETED with its name and address; no
        // list of hits is kept here.
        BluetoothDevice bluetoothDevice = new BluetoothDevice();
        bluetoothDevice.setDeviceName(rxBleDevice.getName());
        bluetoothDevice.setMacAddress(rxBleDevice.getMacAddress());

        sendEvent(CoiningEvent.SCAN_COMPLETED, bluetoothDevice);
    }

    @Override
    public void onDataReceived(byte[] data) {
        // Bytes are decoded with the platform default charset; a chunk may end mid-object, which
        // the buffer in mergeReceivedString absorbs.
        mergeReceivedString(new String(data));
    }

    @Override
    public void onScanFailed(BleScanException bleScanException) {
        handleBleScanException(bleScanException);
    }

    @Override
    public void onDeviceReady() {
        // CONNECTED is stored before the listener hears DEVICE_READY, so a listener calling
        // getCurrentState already sees it.
        currentState = BluetoothState.CONNECTED;
        updateState(BluetoothState.CONNECTED);
        sendEvent(CoiningEvent.DEVICE_READY);
    }

    @Override
    public void onSendFailed(Throwable throwable) {
    }

    @Override
    public void onDisconnected() {
        // State is stored before DEVICE_DISCONNECTED goes out, so the listener reads the new
        // state.
        currentState = BluetoothState.DISCONNECTED;
        updateState(BluetoothState.DISCONNECTED);
        sendEvent(CoiningEvent.DEVICE_DISCONNECTED);
    }

    @Override
    public void onReceiveDataFailed(Throwable throwable) {
        // A GATT failure with status 8 reconnects to the last address and stops there, and an
        // already-connected error is ignored; any other failure re-registers for incoming data
        // and, if this address was mid-sync, resends setup from the current record.
        if (throwable instanceof BleGattException) {
            BleGattException gattException = (BleGattException) throwable;
            if (gattException.getStatus() == 8) {
                connectToDevice(currentMacAddress);
                return;
            }
        } else if (throwable instanceof BleAlreadyConnectedException) {
            return;
        }

        bluetooth.registerToEvent();
        if (getCurrentState(currentMacAddress) == BluetoothState.SYNCING)
            setupDevice(currentDevice);
    }

    private void handleBleScanException(BleScanException bleScanException) {

        // Maps each known scan failure reason to its listener event one to one; other reasons are
        // dropped without notice.
        switch (bleScanException.getReason()) {
            case BleScanException.BLUETOOTH_CANNOT_START:
                sendEvent(CoiningEvent.BLUETOOTH_CANNOT_START);
                break;
            case BleScanException.BLUETOOTH_DISABLED:
                sendEvent(CoiningEvent.BLUETOOTH_DISABLED);
                break;
            case BleScanException.BLUETOOTH_NOT_AVAILABLE:
                sendEvent(CoiningEvent.BLUETOOTH_NOT_AVAILABLE);
                break;
            case BleScanException.LOCATION_PERMISSION_MISSING:
                sendEvent(CoiningEvent.LOCATION_PERMISSION_MISSING);
                break;
            case BleScanException.LOCATION_SERVICES_DISABLED:
                sendEvent(CoiningEvent.LOCATION_SERVICE_DISABLE);
                break;
            default:
                break;
        }
    }

    /**
     * Appends the chunk and extracts every complete brace-delimited object in it. Leftover text
     * stays buffered for later chunks, e.g. "{a}{b}{c" yields "{a}" and "{b}" and keeps "{c".
     */
    private void mergeReceivedString(String incomingData) {

        if (mergedString == null) {
            mergedString = new StringBuilder();
        }

        mergedString.append(incomingData);

        int startIndex = mergedString.indexOf("{");
        int endIndex = mergedString.indexOf("}", startIndex);

        // The first '}' after the first '{' ends the object taken, so a stray '}' before it is
        // passed over. With nested braces only the innermost pair is cut out, e.g. "x{a{b}"
        // yields "{b}" and leaves "x{a".
        while (startIndex >= 0 && startIndex < mergedString.length() && endIndex >= 0 && endIndex < mergedString.length()) {
            startIndex = findRightMostOpenBracket(startIndex, endIndex);

            // The object is cut out of the buffer before it is handled, and the search restarts
            // from the start, so earlier text with no closing brace waits for later chunks.
            String completeData = mergedString.substring(startIndex, endIndex + 1);
            mergedString.replace(startIndex, endIndex + 1, "");
            handleResponse(completeData);

            // When no '{' is left, startIndex is -1 and the loop ends even if a '}' is found from
            // position 0.
            startIndex = mergedString.indexOf("{");
            endIndex = mergedString.indexOf("}", startIndex);
        }
    }

    /**
     * Scans back from the closing brace to the last '{' above firstIndex, falling back to
     * firstIndex, e.g. in "{a{b}" with first 0 and close 4 it returns 2.
     */
    private int findRightMostOpenBracket(int firstIndex, int closeIndex) {
        for (int i = closeIndex; i > firstIndex; i--) {
            if (mergedString.charAt(i) == '{') {
                return i;
            }
        }

        return firstIndex;
    }

    private void handleResponse(String response) {
        // Logs each complete raw object under the tag BLUETOOTH.
        Log.i("BLUETOOTH", response);

        Gson gson = new Gson();
        ResponseEvent responseEvent = null;

        // First parsed only as ResponseEvent to read its type; text that fails to parse leaves it
        // null and the object is dropped silently.
        try {
            responseEvent = gson.fromJson(response, ResponseEvent.class);
        } catch (Exception e) {

        }

        if (responseEvent != null) {
            // Each case parses the same text again into its own class; a JsonSyntaxException there
            // skips only that object.
            switch (ResponseEventType.getTypeFromInt(responseEvent.getType())){
                case HEADER_UPDATE:
                    try {
                        HeaderEvent headerEvent = gson.fromJson(response, HeaderEvent.class);
                        // The header handler runs before the switch to SYNCING, so the reloaded
                        // record is in place when body entries arrive.
                        updateHeader(headerEvent);
                        handleIncomingDataStream();
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    break;
                case BODY_UPDATE:
                    try {
                        BodyEvent bodyEvent = gson.fromJson(response, BodyEvent.class);
                        bodyEventHandle(bodyEvent);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    break;
                case SET_COIN:
                    try {
                        SetCoinEvent setCoinEvent = gson.fromJson(response, SetCoinEvent.class);
                        handleSetCoinEvent(setCoinEvent);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    break;
                case NEW_EVENT_ADDED:
                    handleNewEventAdded(responseEvent);
                    break;
                case RESPONSE_ID:
                    handleResponseId(responseEvent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The header starts a data stream: the current device is reloaded from the store, so what was
     * saved elsewhere since (name, goal, light) is kept, and its battery level is set. Battery
     * level is updated only for devices already stored.
     */
    private void updateHeader(HeaderEvent headerEvent) {
        currentDevice = realmInteractor.getDeviceById(headerEvent.getId());
        if (currentDevice != null) {
            currentDevice.setBatteryLevelFromRaw(headerEvent.getBatteryLevel());
            realmInteractor.update(currentDevice);
        }
    }

    private void handleIncomingDataStream() {
        // SYNCING is what onReceiveDataFailed and handleSetMoneyEvent check; bodyEventHandle sets
        // CONNECTED again when sync completes.
        currentState = BluetoothState.SYNCING;
        updateState(BluetoothState.SYNCING);
    }

    private void bodyEventHandle(BodyEvent bodyEvent) {
        
        // Any event type not listed here is treated as a coin.
        switch (bodyEvent.getEventType()) {
            case OPEN:

                break;
            case CLOSE:

                break;
            case SET_MONEY_TIME:
                //extension call for 2 events
                handleSetMoneyEvent(bodyEvent);
                break;
            case SET_MONEY_VALUE:
                //extension call for 2 events
                handleSetMoneyEvent(bodyEvent);
                break;
            case NONE:

                break;
            default:
                //coin events: 25St, 50St, 1B, 2B, 5B, 10B
                handleCoinEvent(bodyEvent);
                break;
        }
        // The last-index update runs after the handlers above, so handleCoinEvent and
        // handleSetMoneyEvent still compare against the old value to spot new entries.
        if (getCurrentDevice(bodyEvent.getId()) != null) {
            if (currentDevice.getLastIndex() < bodyEvent.getIndex()) {
                currentDevice.setLastIndex(bodyEvent.getIndex());
                realmInteractor.update(currentDevice);
            }
            // With stored last 4, entry 5 raises it to 5 and reports completion, entry 4 also
            // reports completion, and entries 1 to 3 change nothing.
            if (bodyEvent.getIndex() == currentDevice.getLastIndex()) {
                currentState = BluetoothState.CONNECTED;
                updateState(BluetoothState.CONNECTED);
                sendEvent(CoiningEvent.DEVICE_SYNC_COMPLETED);
            }
        }
    }

    private void handleCoinEvent(BodyEvent bodyEvent) {
        // The coin entry is saved even when it is a replay; only money, the goal timestamp and
        // tracking depend on the index.
        CoinEventDataModel coinEvent = new CoinEventDataModel();
        coinEvent.setIndex(bodyEvent.getIndex());
        coinEvent.setCoinValueFromEventType(bodyEvent.getEventType());
        coinEvent.setTimestamp(bodyEvent.getTimestamp());
        coinEvent.setOwner(bodyEvent.getId());

        realmInteractor.saveEvent(coinEvent);
        if (getCurrentDevice(bodyEvent.getId()) != null) {
            if (currentDevice.getLastIndex() < bodyEvent.getIndex()) {
                currentDevice.addMoney(coinEvent.getCoinValue());
                // Each counted coin at or above the goal overwrites the stamp with its own time in
                // seconds, e.g. goal 100 with money 99 plus a 5 coin gives 104 and is stamped.
                if (currentDevice.getCurrentMoney() >= currentDevice.getGoal()) {
                    currentDevice.setLastMeetGoalTimestamp(coinEvent.getTimestampSec());
                }
                realmInteractor.update(currentDevice);
                // Tracked once too: a replayed coin is not tracked again.
                mixpanelAPI.track(getCoinEventName(bodyEvent.getEventType()), getBluetoothNameJSONProperties(bodyEvent.getId()));
            }
        }
        // Sent for replays too; currentDevice may be null when no stored record matches, and
        // sendEvent then calls the one-argument onEvent.
        sendEvent(CoiningEvent.NEW_COIN, currentDevice);
    }

    private void handleSetMoneyEvent(BodyEvent bodyEvent) {
        // A money set arrives as two body entries: the TIME entry opens newEvent with index, time
        // and owner, and the VALUE entry fills in its value and saves it.
        if (bodyEvent.getEventType() == EventType.SET_MONEY_TIME) {
            newEvent = new PiggyEventDataModel();
            newEvent.setIndex(bodyEvent.getIndex());
            newEvent.setType(EventType.SET_MONEY);
            newEvent.setTimestamp(bodyEvent.getTimestamp());
            newEvent.setOwnerId(bodyEvent.getId());
        } else if (bodyEvent.getEventType() == EventType.SET_MONEY_VALUE) {
            if (newEvent != null) {
                // The VALUE entry carries the amount in its timestamp field in hundredths, e.g.
                // 12345 becomes 123.45.
                newEvent.setValue(bodyEvent.getTimestamp() / 100d);
                realmInteractor.saveEvent(newEvent);
                // A replayed value event (index not above the stored last index) does not set
                // the money again, as a replayed coin is not counted again.
                if (getCurrentDevice(bodyEvent.getId()) != null && currentDevice.getLastIndex() < bodyEvent.getIndex()) {
                    currentDevice.setCurrentMoney(newEvent.getValue());
                    realmInteractor.update(currentDevice);
                }
                // Outside a sync the change is reported at once; during a sync bodyEventHandle
                // reports completion instead.
                if (getCurrentState(currentMacAddress) != BluetoothState.SYNCING) {
                    sendEvent(CoiningEvent.DEVICE_SYNC_COMPLETED);
                }
            }
            // A replayed value event (index not above the stored last index) is not tracked again.
            if (getCurrentDevice(bodyEvent.getId()) != null && currentDevice.getLastIndex() < bodyEvent.getIndex()) {
                mixpanelAPI.track("Reset-to-0-Baht", getBluetoothNameJSONProperties(bodyEvent.getId()));
            }
        }
    }

    /**
     * Reloads the current device first, as updateHeader does, before its entries come.
     */
    private void handleNewEventAdded(ResponseEvent responseEvent) {
        currentDevice = realmInteractor.getDeviceById(responseEvent.getId());
        sendLastIndex(currentDevice.getLastIndex());
    }

    private void handleSetCoinEvent(SetCoinEvent setCoinEvent) {

    }

    private void handleResponseId(ResponseEvent responseEvent) {
        // The reply's id is passed as the event object, so the listener gets the two-argument
        // onEvent unless the id is null.
        sendEvent(CoiningEvent.DEVICE_READY_TO_CREATE, responseEvent.getId());
    }

    private PiggyBankDataModel getCurrentDevice(String id) {
        // Keeps the cached record while its bluetooth name contains the id and otherwise reloads
        // by id, replacing currentDevice; the result can be null, and each caller here checks for
        // that.
        if (currentDevice == null || !currentDevice.getBluetoothName().contains(id)) {
            currentDevice = realmInteractor.getDeviceById(id);
        }

        return currentDevice;
    }

    private void updateState(BluetoothState state) {
        // Skipped while currentMacAddress is null, so states set before any connect are not
        // stored.
        if (stateMap != null && currentMacAddress != null) {
            if (stateMap.containsKey(currentMacAddress)) {
                stateMap.remove(currentMacAddress);
            }
            stateMap.put(currentMacAddress, state);
        }
    }

    private String getCoinEventName(EventType eventType) {
        // Event types other than the six listed coin kinds give null.
        String eventName = null;
        switch (eventType) {
            case QUARTER:
                eventName = "25-Satang";
                break;
            case HALF:
                eventName = "50-Satang";
                break;
            case ONE:
                eventName = "1-Baht";
                break;
            case TWO:
                eventName = "2-Baht";
                break;
            case FIVE:
                eventName = "5-Baht";
                break;
            case TEN:
                eventName = "10-Baht";
                break;
        }
        return eventName;
    }

    private JSONObject getBluetoothNameJSONProperties(String bluetoothName) {
        // A JSONException here is only printed, leaving the object without the property.
        JSONObject json = new JSONObject();
        try {
            json.put("BluetoothName", bluetoothName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private void sendEvent(CoiningEvent event) {
        sendEvent(event, null);
    }

    private void sendEvent(CoiningEvent event, Object object) {
        // Without a listener the event is lost; a null object selects the one-argument onEvent.
        if (coiningEventListener != null) {
            if (object != null) {
                coiningEventListener.onEvent(event, object);
            } else {
                coiningEventListener.onEvent(event);
            }
        }
    }
}
