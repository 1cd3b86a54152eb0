/*
 * Gathers device facts from InputValidator into one plain object: getModel makes a new instance on
 * each call and copies screen size, density, phone model and version, and an operator code into
 * its fields.
 */
package belneza.com.cn.ui.http.rawmodel;

import android.content.Context;

import belneza.com.cn.ui.InputValidator;

public class EquipMentModel {
    public int wp;
    public int hp;
    public int density;
    public String phoneM;
    public String phoneV;
    public int mno;
    public String size;

    public static EquipMentModel getModel(Context context) {
        EquipMentModel model = new EquipMentModel();
        //屏幕分辨率
        model.wp = InputValidator.getScreenWidth(context);
        model.hp = InputValidator.getScreenHeight(context);
        model.density = InputValidator.getDensity(context);
        model.phoneM = InputValidator.getPhoneModel(context);
        model.phoneV = InputValidator.getPhoneVersion(context);
        // mno holds the int code InputValidator returns; its values are defined there.
        model.mno = InputValidator.getOperatorCode(context);
        return model;
    }
}
