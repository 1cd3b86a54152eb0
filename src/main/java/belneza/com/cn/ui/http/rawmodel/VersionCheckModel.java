/*
 * Carries the version-check payload; every field, versioncode included, is a string.
 */
package belneza.com.cn.ui.http.rawmodel;

public class VersionCheckModel {
    public String versionname;
    public String versioncode;
    public String versiontype;
    public String softurl;
    public String intime;
    public String updateinfo;
}
