/*
 * Holds twenty-two settings as plain strings, each starting as the empty string rather than null,
 * with one setter per field and no behaviour beyond storing and returning values. Nothing is
 * parsed or checked, so values such as port, timeout and retryCount stay text and any conversion
 * happens in the caller. Ten getters (port, proxyHost, proxyPort, userAgent, cacheDir, logLevel,
 * encoding, locale, region and token) are private, so those fields can be written from outside the
 * class but read only inside it.
 */
package com.example.data;

public final class ConfigBean {
    /**
     * Does nothing beyond Object's constructor; the field initializers below still run, so a fresh
     * instance returns "" from every getter.
     */
    public ConfigBean() {
        super();
    }

    /**
     * The "" defaults hold only until a setter runs: a null argument is stored as null and is then
     * returned as null by the getter.
     */
    private String host = "";
    /**
     * Kept as a String, so "8080" and "abc" are stored alike; no range or format check applies
     * here.
     */
    private String port = "";
    private String path = "";
    private String scheme = "";
    private String timeout = "";
    /**
     * A count held as text; "3" stays the string "3" until a caller parses it.
     */
    private String retryCount = "";
    private String proxyHost = "";
    private String proxyPort = "";
    private String userAgent = "";
    private String cacheDir = "";
    private String logLevel = "";
    private String encoding = "";
    private String locale = "";
    private String region = "";
    private String theme = "";
    private String endpoint = "";
    /**
     * token has a private getter, while secret and signature below have public ones, so of these
     * three only token cannot be read back from outside.
     */
    private String token = "";
    private String secret = "";
    private String signature = "";
    private String channel = "";
    private String build = "";
    private String environment = "";

    /**
     * Private, so outside code can call setPort but never read the port back through this class.
     */
    private String getPort() {
        return this.port;
    }

    public String getHost() {
        return this.host;
    }

    public void setHost(final String host) {
        this.host = host;
    }

    public String getPath() {
        return this.path;
    }

    public void setPort(final String port) {
        this.port = port;
    }

    public void setPath(final String path) {
        this.path = path;
    }

    public String getScheme() {
        return this.scheme;
    }

    public void setScheme(final String scheme) {
        this.scheme = scheme;
    }

    public String getTimeout() {
        return this.timeout;
    }

    public void setTimeout(final String timeout) {
        this.timeout = timeout;
    }

    public String getRetryCount() {
        return this.retryCount;
    }

    public void setRetryCount(final String retryCount) {
        this.retryCount = retryCount;
    }

    private String getProxyHost() {
        return this.proxyHost;
    }

    public void setProxyHost(final String proxyHost) {
        this.proxyHost = proxyHost;
    }

    private String getProxyPort() {
        return this.proxyPort;
    }

    public void setProxyPort(final String proxyPort) {
        this.proxyPort = proxyPort;
    }

    private String getUserAgent() {
        return this.userAgent;
    }

    public void setUserAgent(final String userAgent) {
        this.userAgent = userAgent;
    }

    private String getCacheDir() {
        return this.cacheDir;
    }

    public void setCacheDir(final String cacheDir) {
        this.cacheDir = cacheDir;
    }

    private String getLogLevel() {
        return this.logLevel;
    }

    public void setLogLevel(final String logLevel) {
        this.logLevel = logLevel;
    }

    private String getEncoding() {
        return this.encoding;
    }

    public void setEncoding(final String encoding) {
        this.encoding = encoding;
    }

    private String getLocale() {
        return this.locale;
    }

    public void setLocale(final String locale) {
        this.locale = locale;
    }

    private String getRegion() {
        return this.region;
    }

    public void setRegion(final String region) {
        this.region = region;
    }

    private String getToken() {
        return this.token;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public String getTheme() {
        return this.theme;
    }

    public void setTheme(final String theme) {
        this.theme = theme;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public void setEndpoint(final String endpoint) {
        this.endpoint = endpoint;
    }

    public String getSecret() {
        return this.secret;
    }

    public void setSecret(final String secret) {
        this.secret = secret;
    }

    public String getSignature() {
        return this.signature;
    }

    public void setSignature(final String signature) {
        this.signature = signature;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(final String channel) {
        this.channel = channel;
    }

    public String getBuild() {
        return this.build;
    }

    public void setBuild(final String build) {
        this.build = build;
    }

    public String getEnvironment() {
        return this.environment;
    }

    public void setEnvironment(final String environment) {
        this.environment = environment;
    }
}
