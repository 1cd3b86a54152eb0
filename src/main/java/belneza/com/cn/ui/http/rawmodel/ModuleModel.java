/*
 * Describes one module entry and gives it value equality, so modules can be compared or searched
 * by content. equals and hashCode cover the same nine fields in the same order and compare strings
 * with TextUtils.equals, so modules that are equal also hash alike.
 */
package belneza.com.cn.ui.http.rawmodel;

import android.text.TextUtils;

import java.io.Serializable;

public class ModuleModel implements Serializable {
    public String mname;
    public int mno;
    public String pic;
    public String url;
    public int sort;
    public String desc;
    public int type;
    public int needLogin = 0;
    public String updatetime;

    /**
     * isnew is left out of both equals and hashCode, so two modules that differ only in isnew
     * count as equal.
     */
    public int isnew;

    @Override
    public boolean equals(Object o) {
        // null and objects of other types fall through to Object.equals, which compares identity,
        // so both give false here.
        if (o == null) return super.equals(o);
        if (!(o instanceof ModuleModel)) return super.equals(o);
        ModuleModel temp = (ModuleModel) o;
        if (!TextUtils.equals(this.mname, temp.mname)) return false;
        if (this.mno != temp.mno) return false;
        if (!TextUtils.equals(this.pic, temp.pic)) return false;
        if (!TextUtils.equals(this.url, temp.url)) return false;
        if (this.sort != temp.sort) return false;
        if (!TextUtils.equals(this.desc, temp.desc)) return false;
        if (this.type != temp.type) return false;
        if (this.needLogin != temp.needLogin) return false;
        if (!TextUtils.equals(this.updatetime, temp.updatetime)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null String field hashes as 0, as TextUtils.equals lets two nulls be equal.
        int hash = 17;
        hash = 31 * hash + (this.mname == null ? 0 : this.mname.hashCode());
        hash = 31 * hash + this.mno;
        hash = 31 * hash + (this.pic == null ? 0 : this.pic.hashCode());
        hash = 31 * hash + (this.url == null ? 0 : this.url.hashCode());
        hash = 31 * hash + this.sort;
        hash = 31 * hash + (this.desc == null ? 0 : this.desc.hashCode());
        hash = 31 * hash + this.type;
        hash = 31 * hash + this.needLogin;
        hash = 31 * hash + (this.updatetime == null ? 0 : this.updatetime.hashCode());
        return hash;
    }
}
