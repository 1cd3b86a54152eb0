package com.gci.nutil.version;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): what the update dialog shows.
 */
public class VersionInfo {
    public String downloadUrl;
    public int versionCode;
    public String versionName;
    public String updateInfo;
}
