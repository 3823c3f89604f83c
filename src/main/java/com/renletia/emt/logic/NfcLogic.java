package com.renletia.emt.logic;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import com.renletia.emt.Const;
import com.renletia.emt.helpers.NfcHelper;
import com.renletia.emt.logic.base.BaseNfcLogic;
import com.renletia.emt.model.dto.CommandDesfireRequestDTO;
import com.renletia.emt.model.dto.CommandDesfireResponseDTO;
import com.renletia.emt.model.dto.OperationDesfireResponseDTO;
import com.mobivery.utils.LimitedAgeMemoryCache;
import com.mobivery.utils.LruMemoryCache;
import com.mobivery.utils.ResponseInfo;

/**
 * NFC logic. Talks to the DESFire card through IsoDep and relays each card answer to the services.
 */
public class NfcLogic extends BaseNfcLogic {

    /*
     * Class byte of the APDU
     */
    private final static byte CLA = (byte)0x90;
    /*
     * Optional values
     */
    private final static byte P1 = (byte)0x00;
    private final static byte P2 = (byte)0x00;
    /**
     * Max number of bytes expected in the response
     */
    private final static byte LE = (byte)0x00;

    /**
     * Private so the holder below is the only creator. Both caches keep up to 10 entries, each
     * expiring after 3600000 ms (one hour).
     */
    private NfcLogic() {
        setLogonAppWithWorkstationCache(new LimitedAgeMemoryCache<>(new LruMemoryCache<>(10), Const.ONE_HOUR_IN_MILLIS));
        setGetListAppsCache(new LimitedAgeMemoryCache<>(new LruMemoryCache<>(10), Const.ONE_HOUR_IN_MILLIS));
    }

    // Static Singleton holder
    private static class NfcHolder {
        /**
         * The JVM initialises the holder class on the first getInstance() call, so the instance is
         * built once and lazily without explicit locking.
         */
        public final static NfcLogic instance = new NfcLogic();
    }

    public static NfcLogic getInstance() { return NfcHolder.instance; }

    /**
     * Sends command "60", then keeps sending "AF" while the card's status byte is AF, joining the
     * data of every frame. Returns null unless a final 00 status arrives, even if some frames were
     * already collected.
     */
    public String getNfcSerialId(Tag tag) {

        StringBuilder nfcCardSerialId = new StringBuilder();
        IsoDep mIsoDep = IsoDep.get(tag);
        if(null == mIsoDep) {
            return null;
        }
        boolean success = false;
        try {
            mIsoDep.connect();
            // A single-byte command, so buildAPDU produces the 5-byte form with no Lc or data.
            String currentlyTransceivedString = "60";

            NfcLoop:
            while (true) {

                byte[] currentResponse = mIsoDep.transceive(buildAPDU(NfcHelper.hexStringToByteArray(currentlyTransceivedString)));
                // The status byte leads partialData, so the first two hex characters decide
                // whether to continue, finish or stop.
                String partialData = parseResponse(currentResponse);

                if(null == partialData || partialData.length()<2) {
                    break NfcLoop;
                }

                if(partialData.startsWith("AF")) {
                    nfcCardSerialId.append(partialData.substring(2));
                    currentlyTransceivedString = "AF";
                } else if(partialData.startsWith("00")) {
                    nfcCardSerialId.append(partialData.substring(2));
                    success = true;
                    break NfcLoop;
                } else {
                    break NfcLoop;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeIsoDep(mIsoDep);
        }

        // Any exception, or a status other than AF or 00, ends here with null.
        if(!success) {
            return null;
        }

        return nfcCardSerialId.toString();
    }

    /**
     * Extracts card data with SOAP connection
     * @param tag card tag
     * @param sessionId session id
     * @param currentOperation first operation
     * @param commandExecutedListener listener notified on each command executed
     * @return result data on success, null on error
     */
    public String extractCardDataSOAP(Tag tag, String sessionId, OperationDesfireResponseDTO currentOperation, CommandExecutedListener commandExecutedListener) {

        IsoDep mIsoDep = IsoDep.get(tag);
        if(null == mIsoDep) {
            return null;
        }

        // The operation's data is the first command to send. After that, each card answer goes to
        // the service, whose reply carries the next command. Code "00" continues, "-1" ends with
        // the reply data as the result, and any other code aborts.
        String currentlyTransceivedString = currentOperation.getData();
        String currentClientId = currentOperation.getClientId();
        String currentCommandId = currentOperation.getCommandId();
        String description = currentOperation.getDescription();
        int totalCommands = currentOperation.getTotalCommands();
        String currentAnsw = "";
        String currentCode = "";
        ResponseInfo responseInfo = new ResponseInfo();

        try {

            mIsoDep.connect();

            int commandsExecuted = 0;
            NfcLoop:
            while (true) {

                byte[] currentResponse = mIsoDep.transceive(buildAPDU(NfcHelper.hexStringToByteArray(currentlyTransceivedString)));

                String partialData = parseResponse(currentResponse);
                if (partialData == null) {
                    break NfcLoop;
                }


                CommandDesfireRequestDTO commandDesfireRequestDTO = new CommandDesfireRequestDTO();
                commandDesfireRequestDTO.setAuthCode(sessionId);
                commandDesfireRequestDTO.setClientId(currentClientId);
                commandDesfireRequestDTO.setCommandId(currentCommandId);
                commandDesfireRequestDTO.setDescription(description);
                // Empty on the first request. It becomes "00" once the service has accepted a
                // step.
                commandDesfireRequestDTO.setCode(currentCode);
                commandDesfireRequestDTO.setData(partialData);

                CommandDesfireResponseDTO responseDTO = commandDesfireSOAP(commandDesfireRequestDTO, responseInfo);
                // Any exception, from the card or the service call, is caught below and gives
                // null.
                String code = responseDTO.getCode();
                if ("00".equals(code)) {
                    currentlyTransceivedString = responseDTO.getData();
                    currentClientId = responseDTO.getClientId();
                    currentCommandId = responseDTO.getCommandId();
                    currentCode = responseDTO.getCode();
                    if (commandExecutedListener != null) {
                        // Reports the count before the increment, so the first callback receives
                        // 0.
                        commandExecutedListener.commandExecuted(commandsExecuted, totalCommands);
                    }
                } else if ("-1".equals(code)) {
                    if (commandExecutedListener != null) {
                        // The final callback always reports total/total, whatever count was
                        // reached.
                        commandExecutedListener.commandExecuted(totalCommands, totalCommands);
                    }
                    currentAnsw = responseDTO.getData();
                    return currentAnsw;
                } else {
                    break NfcLoop;
                }

                commandsExecuted++;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeIsoDep(mIsoDep);
        }
        // fallo en el comando
        return null;
    }

    /**
     * Extracts card data through the commandDesfire service
     * @param tag card tag
     * @param sessionId session id
     * @param currentOperation first operation
     * @param commandExecutedListener listener notified on each command executed
     * @return result data on success, null on error
     */
    public String extractCardData(Tag tag, String sessionId, OperationDesfireResponseDTO currentOperation, CommandExecutedListener commandExecutedListener) {

        IsoDep mIsoDep = IsoDep.get(tag);
        if(null == mIsoDep) {
            return null;
        }

        String currentlyTransceivedString = currentOperation.getData();
        String currentClientId = currentOperation.getClientId();
        String currentCommandId = currentOperation.getCommandId();
        String description = currentOperation.getDescription();
        int totalCommands = currentOperation.getTotalCommands();
        String currentAnsw = "";
        String currentCode = "";
        ResponseInfo responseInfo = new ResponseInfo();

        try {

            mIsoDep.connect();

            int commandsExecuted = 0;
            NfcLoop:
            while (true) {

                byte[] currentResponse = mIsoDep.transceive(buildAPDU(NfcHelper.hexStringToByteArray(currentlyTransceivedString)));

                String partialData = parseResponse(currentResponse);

                if (partialData == null) {
                    break NfcLoop;
                }


                CommandDesfireRequestDTO commandDesfireRequestDTO = new CommandDesfireRequestDTO();
                commandDesfireRequestDTO.setAuthCode(sessionId);
                commandDesfireRequestDTO.setClientId(currentClientId);
                commandDesfireRequestDTO.setCommandId(currentCommandId);
                commandDesfireRequestDTO.setDescription(description);
                commandDesfireRequestDTO.setCode(currentCode);
                commandDesfireRequestDTO.setData(partialData);

                // Same exchange as extractCardDataSOAP, but through commandDesfire.
                CommandDesfireResponseDTO responseDTO = commandDesfire(commandDesfireRequestDTO, responseInfo);
                String code = responseDTO.getCode();
                if ("00".equals(code)) {
                    currentlyTransceivedString = responseDTO.getData();
                    currentClientId = responseDTO.getClientId();
                    currentCommandId = responseDTO.getCommandId();
                    currentCode = responseDTO.getCode();
                    if (commandExecutedListener != null) {
                        commandExecutedListener.commandExecuted(commandsExecuted, totalCommands);
                    }
                } else if ("-1".equals(code)) {
                    if (commandExecutedListener != null) {
                        commandExecutedListener.commandExecuted(totalCommands, totalCommands);
                    }
                    currentAnsw = responseDTO.getData();
                    return currentAnsw;

                } else break NfcLoop;

                commandsExecuted++;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeIsoDep(mIsoDep);
        }
        // fallo en el comando
        return null;
    }

    /**
     * Adds all the bytes to the APDU message that must be sent to the NFC card
     * @param hexString the hex message we want to transmit to the NFC card
     * @return a byte array with the APDU message that must send to the NFC card
     */
    private byte[] buildAPDU(byte[] hexString) {
        byte[] apdu;

        // The first byte is INS and the rest is data. For example, {11 A1 A2} becomes 90 11 00 00
        // 02 A1 A2 00 (5 + 3 = 8 bytes). The input must not be empty, or hexString[0] throws.
        if (hexString.length > 1) {
            apdu = new byte[5 + hexString.length];
            apdu[0] = CLA;
            apdu[1] = hexString[0];
            apdu[2] = P1;
            apdu[3] = P2;
            // Lc field according ISO7816-4
            apdu[4] = (byte)(hexString.length-1);
            System.arraycopy(hexString, 1, apdu, 5, hexString.length-1);
            // Le field according ISO7816-4
            apdu[5+hexString.length-1] = LE;
        } else {
            apdu = new byte[5];
            apdu[0] = CLA;
            apdu[1] = hexString[0];
            apdu[2] = P1;
            apdu[3] = P2;
            apdu[4] = LE;
        }

        /** APDU structure according ISO7816-4
         * CLA          [1 byte] --> \x90
         * INS          [1 byte] --> command code (what command we want to execute)
         * P1, P2       [1 byte each] --> parameters, always 0
         * Lc           [1 byte] --> length of data section (only when there is data)
         * DATA section [n/a]    --> data bytes
         * Le           [1 byte] --> expected bytes in response
         */
        return apdu;
    }

    /**
     * Moves the last status byte (SW2) of the response to the front and drops SW1
     *
     * @param response a byte array with the full response from the NFC card
     * @return            a string in hex that represents the parsed response
     */
    private String parseResponse(byte[] response) {
        /* The tail of the response has two status bytes (SW1-SW2) according ISO7816-4
         */

        byte[] modifiedResponse = new byte[response.length - 1];

        // Move SW2 (last byte) to byte zero
        modifiedResponse[0] = (response[response.length - 1]);
        // Addition of non-SW blocks
        System.arraycopy(response, 0, modifiedResponse, 1, response.length - 2);

        // A card answer of n bytes gives n - 1 bytes. For example, 12 34 91 00 becomes 00 12 34.
        // Fewer than two bytes in the answer makes the copy throw.
        return NfcHelper.byteArrayToHexString(modifiedResponse);
    }

    /**
     * Closes the card connection on success and failure alike; a failing close is only printed.
     */
    private static void closeIsoDep(IsoDep isoDep) {
        try {
            isoDep.close();
        } catch (Exception closeEx) {
            closeEx.printStackTrace();
        }
    }

    /**
     * current is the zero-based index of the step just accepted. The last call passes (total,
     * total).
     */
    public interface CommandExecutedListener {
        void commandExecuted(int current, int total);
    }

}
