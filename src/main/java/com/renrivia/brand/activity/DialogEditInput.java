/*
 * Popup with name and phone fields that sends the entered values over the app's event bus. The
 * constructor finds its views in the layout that onCreatePopupView supplies, and routes both
 * buttons to onClick. Save posts an IntentAction tagged "DialogEditInput" whose params map holds
 * "phone" and "name", and leaves the popup open. Cancel only dismisses it.
 */
package com.renrivia.brand.activity;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.EditText;
import android.widget.TextView;

import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.bean.IntentAction;
import com.renrivia.chegongfang.utils.BusProvider;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class DialogEditInput extends BasePopupWindow implements View.OnClickListener {

  private TextView tv_save;
  private TextView tv_cancel;
  private EditText edt_name;
  private EditText edt_phone;



  public DialogEditInput(Activity context) {
    super(context);
    // The views can be looked up here because super(context) has already built the popup view from
    // onCreatePopupView.
    tv_save = (TextView) findViewById(R.id.tv_save);
    tv_cancel = (TextView) findViewById(R.id.tv_cancel);

    edt_name = (EditText) findViewById(R.id.edt_name);
    edt_phone = (EditText) findViewById(R.id.edt_phone);
    setViewClickListener(this, tv_save, tv_cancel);
  }

  @Override
  protected Animation initShowAnimation() {
    AnimationSet set = new AnimationSet(false);
    Animation animation = getDefaultAlphaAnimation();
    set.addAnimation(animation);
    return set;
  }

  @Override
  public View getClickToDismissView() {
    // Returning the root view lets a tap anywhere on the popup dismiss it.
    return getPopupWindowView();
  }

  @Override
  public View onCreatePopupView() {
    return createPopupById(R.layout.dialog_edit_input);
  }

  @Override
  public View initAnimaView() {
    return findViewById(R.id.popup_anima);
  }

  @Override
  public void onClick(View v) {
    //发送填写的姓名和电话
    IntentAction intentAction = new IntentAction();
    switch (v.getId()) {
      case R.id.tv_save:
        // Both values are sent as plain strings and may be empty. Listeners tell this event apart
        // by its "DialogEditInput" tag.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("phone",edt_phone.getText().toString());
        param.put("name",edt_name.getText().toString());

        intentAction.setParams(param);
        intentAction.setCallfrom("DialogEditInput");
        BusProvider.getInstance().post(intentAction);

        break;
      case R.id.tv_cancel:
        dismiss();
        break;
    }
  }
}
