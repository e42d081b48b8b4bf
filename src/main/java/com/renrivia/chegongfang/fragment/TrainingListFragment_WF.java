/*
 * Turns the "data" argument, a JSON array of trainees, into a list of maps and inflates one row
 * per trainee into items_container. initData parses each entry with defaults, then calls initView,
 * which reads the maps back to set the role label, bar color, progress and text fields. Both run
 * from onCreateView, so each new view rebuilds its rows from the argument.
 */
package com.renrivia.chegongfang.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrivia.cgf_common.app.App;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.LineProgress;
import com.renrivia.chegongfang.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 培训列表界面
 */
public class TrainingListFragment_WF extends Fragment {
    private String data;
    private View rootView;
    private NoScrollListView training_people_list;
    private EditText store_manager_name, store_manager_idcard, store_manager_phone_number, store_manager_email;
    private ImageView state_store_manager;
    /**
     * Each map holds "name", "iphone", "card", "email" and "percent" as strings and "type" as an
     * Integer; initView casts to exactly these types.
     */
    List<Map> listData = new ArrayList<>();//培训人员列表
    private List<String> list_cardArr;
    private App app;

    private String progect_id,manager_cardID,manager_projectId;
    private LinearLayout items_container;

    public static Fragment newInstance(String data) {
        Fragment myFragment = new TrainingListFragment_WF();
        Bundle args = new Bundle();
        args.putString("data", data);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_train_list, container, false);
        data = getArguments().getString("data");
        items_container = (LinearLayout) rootView.findViewById(R.id.items_container);
        initData();
        return rootView;
    }

    private void initData() {
        try {
            // A fresh list per call keeps rows from an earlier view out; a parse failure inside
            // the loop skips initView, so no rows appear, not even those already parsed.
            listData = new ArrayList<Map>();
            JSONArray train_people_list = new JSONArray(data);
            if (train_people_list.length() > 0) {
                for (int i = 0; i < train_people_list.length(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    JSONObject jsonObj = train_people_list.getJSONObject(i);
                    String name = jsonObj.optString("name");
                    String iphone = jsonObj.optString("iphone");
                    String card = jsonObj.optString("card");
                    String email = jsonObj.optString("email");
                    int type = jsonObj.optInt("type");
                    // optString returns "" for a missing key, so an absent percent becomes "0";
                    // e.g. {"name":"A"} stores percent "0". A non-empty value is kept as given.
                    String s = jsonObj.optString("percent").length() > 0 ? jsonObj.optString("percent") : "0";
                    // The entry with type 1 supplies manager_cardID; if several entries have type
                    // 1 the last one wins.
                    if (type == 1) {
                        manager_cardID = card;
                        manager_projectId = progect_id;
                    }
                    map.put("name", name);
                    map.put("iphone", iphone);
                    map.put("card", card);
                    map.put("email", email);
                    map.put("type", type);
                    map.put("percent", s);
                    listData.add(map);
                }
            }
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        TextView view, train_people_type, train_account_pasword_tv;
        EditText name_et, id_card_et, phone_number_et, email_et;
        ImageView state_training_people;
        LineProgress linprogress;
        View vie;
        RelativeLayout account_email_rl;
        if (listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                LayoutInflater inflater01 = LayoutInflater.from(getContext());
                // Inflated with a null parent, so the row's layout params come from addView into
                // the LinearLayout rather than from the item layout's root.
                View convertView = inflater01.inflate(R.layout.train_people_list_item01, null);
                //通过findviewById找到对应控件
                view = (TextView) convertView.findViewById(R.id.tv_delete);
                train_people_type = (TextView) convertView.findViewById(R.id.train_people_type);
                name_et = (EditText) convertView.findViewById(R.id.name_et);
                id_card_et = (EditText) convertView.findViewById(R.id.id_card_et);
                phone_number_et = (EditText) convertView.findViewById(R.id.phone_number_et);
                email_et = (EditText) convertView.findViewById(R.id.email_et);
                train_account_pasword_tv = (TextView) convertView.findViewById(R.id.train_account_pasword_tv);

                state_training_people = (ImageView) convertView.findViewById(R.id.state_craft_division);
                linprogress = (LineProgress) convertView.findViewById(R.id.linprogress);
                vie = convertView.findViewById(R.id.view);
                account_email_rl = (RelativeLayout) convertView.findViewById(R.id.account_email_rl);
                //赋值
                Map<String, Object> map = listData.get(i);
                // optInt gave 0 for a missing type; 0, 4 or any other unlisted value matches no
                // branch and keeps the label and bar color from the layout.
                int type = (int) map.get("type");
                String name = (String) map.get("name");
                if (type == 1) {
                    train_people_type.setText("店长");
                    vie.setBackgroundColor(Color.RED);
                } else if (type == 2) {
                    train_people_type.setText("手艺师(普通店)");
                    vie.setBackgroundColor(getResources().getColor(R.color.actionbarcolor));
                } else if (type == 3) {
                    train_people_type.setText("手艺师(2S店)");
                    vie.setBackgroundColor(getResources().getColor(R.color.actionbarcolor));
                } else if (type == 5) {
                    train_people_type.setText("索赔员");
                    vie.setBackgroundColor(getResources().getColor(R.color.actionbarcolor));
                }
                // parseInt throws on a non-numeric percent; the exception leaves initView and is
                // caught in initData, so the rows after it are not added.
                linprogress.setProgress(Integer.parseInt(map.get("percent").toString()));
                if (name.length() > 0) {
                    name_et.setText(name);
                }
                String card = (String) map.get("card");
                // A non-empty card is shown and its field disabled so it cannot be edited; empty
                // values leave each field as inflated.
                if (card.length() > 0) {
                    id_card_et.setText(card);
                    id_card_et.setEnabled(false);
                }
                String phone_nnumber = (String) map.get("iphone");
                if (phone_nnumber.length() > 0) {
                    phone_number_et.setText(phone_nnumber);
                }
                String email = (String) map.get("email");
                if (email.length() > 0) {
                    email_et.setText(email);
                }
                convertView.setId((int) System.currentTimeMillis());
                items_container.addView(convertView);
            }
        }
    }

}
