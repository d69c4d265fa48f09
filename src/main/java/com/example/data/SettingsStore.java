/*
 * Caches app-wide settings in static fields and mirrors all of them but notificationInfo under
 * their own keys in the PropertyStore loaded from dataFile, passing every value through
 * StringCodec on the way in and out. Getters other than getBlank are lazy: while their field still
 * holds the empty marker ("" or 0) they load the store, fetch the key, decode it and cache the
 * result, and once it is non-empty they return the field without touching the store. Setters
 * encode the value, hand it to setProperty and then assign the field whether or not the store call
 * threw. Failures are printed and swallowed rather than passed to callers. Keys repeat the field
 * names, except width and height, which use "w" and "h".
 */
package com.example.data;

import com.jalreza.frameworks.util.PropertyStore;
import com.jalreza.frameworks.util.StringCodec;

/**
 * All members are static, so every caller in the process shares one cached copy of each setting.
 */
public final class SettingsStore {
    /**
     * 数据文件
     */
    static final String dataFile = new StringBuilder().append(AppConfig.getDatabaseDirectory()).append("data.xml").toString();

    /**
     * 0 marks width and height as not yet loaded, so getWidth and getHeight re-read the store for
     * as long as the cached value is 0, including after a stored 0.
     */
    private static int width = 0;
    private static int height = 0;
    /**
     * The empty string plays the same not-loaded role for every String field below: a getter
     * re-reads its key while its field is "", so a "" passed to a setter is reloaded from the
     * store on the next get rather than served from the cache.
     */
    private static String uuid = "";
    private static String userId = "";
    private static String token = "";
    private static String userTel = "";
    private static String userNum = "";
    private static String userName = "";
    private static String userEmail = "";
    private static String userQQ = "";
    private static String userAddress = "";
    private static String userJifen = "";
    private static String msgNum = "";
    private static String loginGoto = "";
    private static String happyCardNo = "";
    private static String happyCardYE = "";
    private static String happyCardYXQ = "";
    private static String isGXUrl = "";
    private static String isQZGX = "";
    private static String gxMSG = "";
    /**
     * Public and outside the data file: it has no key, getter or setter here, so it stays null
     * until some code assigns it, and no load in this class restores it.
     */
    public static NotificationInfo notificationInfo;
    private static String mneuConfig = "";
    private static String dianmsg = "";
    private static String jcId = "";
    private static String gglId = "";
    private static String qxId = "";
    /**
     * Starts empty like the other fields, so getIsSendErr reads the stored value after a restart
     * and falls back to "true" when nothing is stored.
     */
    private static String isSendErr = "";
    private static String openView = "";
    private static String openValue = "";
    private static String openAppSoures = "";

    /**
     * Follows the same lazy-load rule as the other getters, and returns "true" while no value has
     * been loaded.
     */
    public static String getIsSendErr() {
        if (isSendErr.equals("")) {
            try {
                // If get yields null for "isSendErr", toString throws NullPointerException; the
                // generic catch below prints it, the field stays "" and the "true" fallback
                // applies.
                isSendErr = StringCodec.decode(PropertyStore.load(dataFile).get("isSendErr").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The "true" default goes only into the return value, not the field, so while nothing
        // non-empty is stored every call loads the store again; once "false" is loaded it is
        // cached and returned with no further reads.
        return isSendErr.equals("") ? "true" : isSendErr;
    }

    /**
     * Writes under "openAppSoures" first and assigns the field afterwards, outside the try, so the
     * cached value changes even if the store call threw; the getter then serves it without
     * noticing the failed write.
     */
    public static void setOpenAppSoures(String openAppSoures) {
        try {
            PropertyStore.load(dataFile).setProperty("openAppSoures", StringCodec.encode(new StringBuilder().append(openAppSoures).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.openAppSoures = openAppSoures;
    }

    /**
     * Returns "" when the key cannot be read, so a caller cannot tell an unreadable entry from a
     * stored empty value.
     */
    public static String getOpenView() {
        if (openView.equals("")) {
            try {
                openView = StringCodec.decode(PropertyStore.load(dataFile).get("openView").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return openView;
    }

    /**
     * Calls PropertyStore.load on its own, independent of getOpenView, so the two values are
     * fetched by separate calls even when they are read together.
     */
    public static String getOpenValue() {
        if (openValue.equals("")) {
            try {
                openValue = StringCodec.decode(PropertyStore.load(dataFile).get("openValue").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return openValue;
    }

    /**
     * The key literal "openAppSoures" here must stay identical to the one in setOpenAppSoures;
     * nothing else ties the two methods to the same entry.
     */
    public static String getOpenAppSoures() {
        if (openAppSoures.equals("")) {
            try {
                openAppSoures = StringCodec.decode(PropertyStore.load(dataFile).get("openAppSoures").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return openAppSoures;
    }

    /**
     * Worked case: a "w" entry that decodes to "1080" caches 1080, and from then on the store is
     * not read again; an entry decoding to "0" leaves width at 0, so every call repeats the load.
     */
    public static int getWidth() {
        if (width == 0) {
            try {
                // Integer.parseInt throws NumberFormatException on text such as "12px"; the first
                // catch prints it, width stays 0 and 0 is returned.
                width = Integer.parseInt(StringCodec.decode(PropertyStore.load(dataFile).get("w").toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return width;
    }

    /**
     * The int becomes its decimal text before encoding, so setWidth(720) stores the encoded form
     * of "720" under "w", the key getWidth parses.
     */
    public static void setWidth(int width) {
        try {
            PropertyStore.load(dataFile).setProperty("w", StringCodec.encode(new StringBuilder().append(width).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.width = width;
    }

    /**
     * The argument should be non-null: StringBuilder turns null into the text "null" for the
     * store, but the field itself becomes null, and getUuid's equals call on it would then throw
     * NullPointerException.
     */
    public static void setUuid(String uuid) {
        try {
            PropertyStore.load(dataFile).setProperty("uuid", StringCodec.encode(new StringBuilder().append(uuid).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.uuid = uuid;
    }

    /**
     * Same rules as getWidth under key "h": an entry that decodes to "0" or fails to parse leaves
     * height at 0, so every call reads the store again.
     */
    public static int getHeight() {
        if (height == 0) {
            try {
                height = Integer.parseInt(StringCodec.decode(PropertyStore.load(dataFile).get("h").toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return height;
    }

    /**
     * setHeight(0) stores "0" under "h" and sets the field to 0, which getHeight treats as not
     * loaded, so the next get reads and parses the store again.
     */
    public static void setHeight(int height) {
        try {
            PropertyStore.load(dataFile).setProperty("h", StringCodec.encode(new StringBuilder().append(height).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.height = height;
    }

    /**
     * Passing "" stores the encoded empty string and also resets the cache, so the next getUserId
     * goes back to the store and decodes whatever "userId" then holds.
     */
    public static void setUserId(String userId) {
        try {
            PropertyStore.load(dataFile).setProperty("userId", StringCodec.encode(new StringBuilder().append(userId).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.userId = userId;
    }

    /**
     * Once a non-empty uuid is cached, a later change to the "uuid" entry made other than through
     * setUuid is not seen by this getter.
     */
    public static String getUuid() {
        if (uuid.equals("")) {
            try {
                uuid = StringCodec.decode(PropertyStore.load(dataFile).get("uuid").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uuid;
    }

    /**
     * Writes under "token"; the cached token is replaced even if the write threw, so getToken
     * keeps returning the new value in this process.
     */
    public static void setToken(String token) {
        try {
            PropertyStore.load(dataFile).setProperty("token", StringCodec.encode(new StringBuilder().append(token).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.token = token;
    }
    /**
     * Always returns "", the value each String field here uses to mean not loaded; it reads no
     * field and never touches the store.
     */
    public static String getBlank(){
         return "";
    }
    public static void setUserTel(String userTel) {
        try {
            PropertyStore.load(dataFile).setProperty("userTel", StringCodec.encode(new StringBuilder().append(userTel).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.userTel = userTel;
    }

    /**
     * While nothing is cached, every call loads the store again, so repeated calls before any
     * userId exists each repeat the load and decode.
     */
    public static String getUserId() {
        if (userId.equals("")) {
            try {
                userId = StringCodec.decode(PropertyStore.load(dataFile).get("userId").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userId;
    }

    public static void setUserNum(String userNum) {
        try {
            PropertyStore.load(dataFile).setProperty("userNum", StringCodec.encode(new StringBuilder().append(userNum).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.userNum = userNum;
    }

    public static String getToken() {
        if (token.equals("")) {

            try {
                token = StringCodec.decode(PropertyStore.load(dataFile).get("token").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return token;
    }


    public static void setUserName(String userName) {
        try {
            PropertyStore.load(dataFile).setProperty("userName", StringCodec.encode(new StringBuilder().append(userName).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.userName = userName;
    }
    public static String getUserTel() {
        if (userTel.equals("")) {
            try {
                userTel = StringCodec.decode(PropertyStore.load(dataFile).get("userTel").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userTel;
    }

    public static void setUserEmail(String userEmail) {
        try {
            PropertyStore.load(dataFile).setProperty("userEmail", StringCodec.encode(new StringBuilder().append(userEmail).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.userEmail = userEmail;
    }

    public static String getUserNum() {
        if (userNum.equals("")) {
            try {
                userNum = StringCodec.decode(PropertyStore.load(dataFile).get("userNum").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userNum;
    }

    public static void setUserQQ(String userQQ) {
        try {
            PropertyStore.load(dataFile).setProperty("userQQ", StringCodec.encode(new StringBuilder().append(userQQ).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.userQQ = userQQ;
    }

    public static String getUserName() {
        if (userName.equals("")) {
            try {
                userName = StringCodec.decode(PropertyStore.load(dataFile).get("userName").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userName;
    }

    public static void setUserAddress(String userAddress) {
        try {
            PropertyStore.load(dataFile).setProperty("userAddress", StringCodec.encode(new StringBuilder().append(userAddress).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.userAddress = userAddress;
    }

    public static String getUserEmail() {
        if (userEmail.equals("")) {
            try {
                userEmail = StringCodec.decode(PropertyStore.load(dataFile).get("userEmail").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userEmail;
    }

    /**
     * Stored as text like every value here: "12" goes in as the encoded form of "12", and any
     * arithmetic on it is left to the caller.
     */
    public static void setUserJifen(String userJifen) {
        try {
            PropertyStore.load(dataFile).setProperty("userJifen", StringCodec.encode(new StringBuilder().append(userJifen).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.userJifen = userJifen;
    }

    public static String getUserQQ() {
        if (userQQ.equals("")) {
            try {
                userQQ = StringCodec.decode(PropertyStore.load(dataFile).get("userQQ").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userQQ;
    }

    public static void setMsgNum(String msgNum) {
        try {
            PropertyStore.load(dataFile).setProperty("msgNum", StringCodec.encode(new StringBuilder().append(msgNum).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.msgNum = msgNum;
    }

    public static String getUserAddress() {
        if (userAddress.equals("")) {
            try {
                userAddress = StringCodec.decode(PropertyStore.load(dataFile).get("userAddress").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userAddress;
    }

    public static void setLoginGoto(String loginGoto) {
        try {
            PropertyStore.load(dataFile).setProperty("loginGoto", StringCodec.encode(new StringBuilder().append(loginGoto).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.loginGoto = loginGoto;
    }

    public static String getUserJifen() {
        if (userJifen.equals("")) {
            try {
                userJifen = StringCodec.decode(PropertyStore.load(dataFile).get("userJifen").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userJifen;
    }

    public static void setHappyCardNo(String happyCardNo) {
        try {
            PropertyStore.load(dataFile).setProperty("happyCardNo", StringCodec.encode(new StringBuilder().append(happyCardNo).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.happyCardNo = happyCardNo;
    }

    /**
     * A stored "0" is non-empty text, so it is cached after one load, unlike width and height,
     * where 0 is the not-loaded marker.
     */
    public static String getMsgNum() {
        if (msgNum.equals("")) {
            try {
                msgNum = StringCodec.decode(PropertyStore.load(dataFile).get("msgNum").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return msgNum;
    }

    public static void setHappyCardYE(String happyCardYE) {
        try {
            PropertyStore.load(dataFile).setProperty("happyCardYE", StringCodec.encode(new StringBuilder().append(happyCardYE).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.happyCardYE = happyCardYE;
    }

    public static String getLoginGoto() {
        if (loginGoto.equals("")) {
            try {
                loginGoto = StringCodec.decode(PropertyStore.load(dataFile).get("loginGoto").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return loginGoto;
    }

    public static void setHappyCardYXQ(String happyCardYXQ) {
        try {
            PropertyStore.load(dataFile).setProperty("happyCardYXQ", StringCodec.encode(new StringBuilder().append(happyCardYXQ).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.happyCardYXQ = happyCardYXQ;
    }

    public static String getHappyCardNo() {
        if (happyCardNo.equals("")) {
            try {
                happyCardNo = StringCodec.decode(PropertyStore.load(dataFile).get("happyCardNo").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return happyCardNo;
    }

    public static void setIsGXUrl(String isGXUrl) {
        try {
            PropertyStore.load(dataFile).setProperty("isGXUrl", StringCodec.encode(new StringBuilder().append(isGXUrl).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.isGXUrl = isGXUrl;
    }

    public static String getHappyCardYE() {
        if (happyCardYE.equals("")) {
            try {
                happyCardYE = StringCodec.decode(PropertyStore.load(dataFile).get("happyCardYE").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return happyCardYE;
    }

    /**
     * isQZGX is a String, not a boolean: the text passed is encoded and later returned unchanged,
     * so "true", "1" and "TRUE" stay distinct values.
     */
    public static void setIsQZGX(String isQZGX) {
        try {
            PropertyStore.load(dataFile).setProperty("isQZGX", StringCodec.encode(new StringBuilder().append(isQZGX).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.isQZGX = isQZGX;
    }

    public static String getHappyCardYXQ() {
        if (happyCardYXQ.equals("")) {
            try {
                happyCardYXQ = StringCodec.decode(PropertyStore.load(dataFile).get("happyCardYXQ").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return happyCardYXQ;
    }

    public static void setGxMSG(String gxMSG) {
        try {
            PropertyStore.load(dataFile).setProperty("gxMSG", StringCodec.encode(new StringBuilder().append(gxMSG).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.gxMSG = gxMSG;
    }

    public static String getIsGXUrl() {
        if (isGXUrl.equals("")) {
            try {
                isGXUrl = StringCodec.decode(PropertyStore.load(dataFile).get("isGXUrl").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isGXUrl;
    }

    public static void setMneuConfig(String mneuConfig) {
        try {
            PropertyStore.load(dataFile).setProperty("mneuConfig", StringCodec.encode(new StringBuilder().append(mneuConfig).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.mneuConfig = mneuConfig;
    }

    public static String getIsQZGX() {
        if (isQZGX.equals("")) {
            try {
                isQZGX = StringCodec.decode(PropertyStore.load(dataFile).get("isQZGX").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isQZGX;
    }

    public static void setDianmsg(String dianmsg) {
        try {
            PropertyStore.load(dataFile).setProperty("dianmsg", StringCodec.encode(new StringBuilder().append(dianmsg).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.dianmsg = dianmsg;
    }

    public static String getGxMSG() {
        if (gxMSG.equals("")) {
            try {
                gxMSG = StringCodec.decode(PropertyStore.load(dataFile).get("gxMSG").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return gxMSG;
    }

    public static void setJcId(String jcId) {
        // a link without its activity id passes null, which clears the id
        if (jcId == null) {
            jcId = "";
        }
        // Since null was already replaced, the store receives the encoded empty string rather than
        // the text "null", and the field is left as "", so getJcId goes back to the store on its
        // next call.
        try {
            PropertyStore.load(dataFile).setProperty("jcId", StringCodec.encode(new StringBuilder().append(jcId).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.jcId = jcId;
    }

    /**
     * Returns the decoded text as stored; no parsing happens here, so any structure inside the
     * value is read by the caller.
     */
    public static String getMneuConfig() {
        if (mneuConfig.equals("")) {
            try {
                mneuConfig = StringCodec.decode(PropertyStore.load(dataFile).get("mneuConfig").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mneuConfig;
    }

    /**
     * Unlike setJcId and setQxId, a null here is not replaced by "", so callers must pass ""
     * themselves to clear gglId.
     */
    public static void setGglId(String gglId) {
        try {
            PropertyStore.load(dataFile).setProperty("gglId", StringCodec.encode(new StringBuilder().append(gglId).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.gglId = gglId;
    }

    public static String getDianmsg() {
        if (dianmsg.equals("")) {
            try {
                dianmsg = StringCodec.decode(PropertyStore.load(dataFile).get("dianmsg").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dianmsg;
    }

    public static void setQxId(String qxId) {
        // a link without its activity id passes null, which clears the id
        if (qxId == null) {
            qxId = "";
        }
        try {
            PropertyStore.load(dataFile).setProperty("qxId", StringCodec.encode(new StringBuilder().append(qxId).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.qxId = qxId;
    }

    /**
     * An id cleared through setJcId and one never set look the same here: both leave jcId as ""
     * and make this getter reload and decode the "jcId" entry.
     */
    public static String getJcId() {
        if (jcId.equals("")) {
            try {
                jcId = StringCodec.decode(PropertyStore.load(dataFile).get("jcId").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jcId;
    }

    /**
     * Storing "" here makes getIsSendErr consult the file again and fall back to "true".
     */
    public static void setIsSendErr(String isSendErr) {
        try {
            PropertyStore.load(dataFile).setProperty("isSendErr", StringCodec.encode(new StringBuilder().append(isSendErr).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.isSendErr = isSendErr;
    }

    public static String getGglId() {
        if (gglId.equals("")) {
            try {
                gglId = StringCodec.decode(PropertyStore.load(dataFile).get("gglId").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return gglId;
    }

    /**
     * Nothing links this to setOpenValue: each writes its own key, so a caller changing both must
     * make both calls.
     */
    public static void setOpenView(String openView) {
        try {
            PropertyStore.load(dataFile).setProperty("openView", StringCodec.encode(new StringBuilder().append(openView).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.openView = openView;
    }

    /**
     * setQxId turns null into "" before assigning, so a null passed to it never reaches this
     * equals test.
     */
    public static String getQxId() {
        if (qxId.equals("")) {
            try {
                qxId = StringCodec.decode(PropertyStore.load(dataFile).get("qxId").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return qxId;
    }

    /**
     * No method in this class calls anything on the store but load, get and setProperty, so
     * whether a written value survives a restart rests on PropertyStore itself.
     */
    public static void setOpenValue(String openValue) {
        try {
            PropertyStore.load(dataFile).setProperty("openValue", StringCodec.encode(new StringBuilder().append(openValue).toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SettingsStore.openValue = openValue;
    }
}
