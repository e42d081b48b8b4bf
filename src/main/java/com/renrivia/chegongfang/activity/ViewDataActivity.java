/*
 * Shows one downloadable item chosen by the "position" extra and lets the user request it by
 * email. The item's name and preview URL come from two string-array resources indexed by that
 * position. The preview button reveals a panel and loads the image with Glide; tapping the photo
 * hides the panel again. commit posts the email and file name on a new thread, and toast reports
 * the result back on the UI thread.
 */
package com.renrivia.chegongfang.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.HttpData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewDataActivity extends SimpleActivity implements View.OnClickListener
{

	@BindView(R.id.photo_view) PhotoView photoView;
	@BindView(R.id.toolbar_title_tv) TextView toolbarTitleTv;
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.tv_file_name) TextView tvFileName;
	@BindView(R.id.tv_prev_btn) TextView tvPrevBtn;
	@BindView(R.id.lin_parent) LinearLayout linParent;
	private TextView user_email_et;
	private String fileName;
	private String urlString = "";

	@Override protected int getLayout(){return R.layout.activity_view_data;}

	@Override protected void initEventAndData()
	{
		initData();
		initView();
	}

	@OnClick({R.id.photo_view, R.id.tv_prev_btn}) public void viewOnClick(View v)
	{
		switch (v.getId())
		{
		case R.id.photo_view:
			linParent.setVisibility(View.GONE);
			break;
		case R.id.tv_prev_btn:
			linParent.setVisibility(View.VISIBLE);
			Glide.with(this).load(urlString).placeholder(R.drawable.image_default).into(photoView);

			break;
		}
	}

	private void initData()
	{
		// position must be a valid index into both arrays; name and URL at the same index belong
		// to one item.
		int position = getIntent().getExtras().getInt("position");
		String[] fileNameArray = getResources().getStringArray(R.array.download_file_name);
		String[] fileListArray = getResources().getStringArray(R.array.download_file_url_list);

		fileName = fileNameArray[position];
		urlString = fileListArray[position];

		tvFileName.setText(fileName);
	}

	private void initView()
	{
		toolbarTitleTv.setText("资料下载");
		// Navigation clicks go to onClick, which finishes with the back animation.
		setToolBar(toolbar, true);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setNavigationOnClickListener(this);


		user_email_et = (TextView) findViewById(R.id.user_email_et);

	}

	/**
	 * commit: 提交
	 */
	public void commit(View v)
	{
		// Input is trimmed, so a blank entry shows the prompt instead of sending anything.
		String user_email = user_email_et.getText().toString().trim();

		if(user_email.length()>0){
			downloadData(fileName, user_email);
		}else{
			Toast.makeText(this,"请输入邮箱或账号",Toast.LENGTH_SHORT).show();
		}
	}
	private void downloadData(final String fileName, final String user_email)
	{
		// The post runs off the main thread, and every result goes through toast to reach the UI
		// thread.
		new Thread()
		{
			@Override public void run()
			{
				String url = AppConfig.APP_HTTP__DATA_DOWNLOAD;
				Map <String, String> params = new HashMap <String, String>();
				params.put("email", user_email);
				// The server gets the display file name as "path", not the preview URL.
				params.put("path", fileName);
				String returnResult = HttpData.httpPost(url, params);
				// A null result counts as a send failure. A reply that isn't JSON with a code
				// field is logged and also reported as a send failure.
				if(returnResult == null)
				{
					toast("资料文件发送失败");
				}else
				{
					parseReturnData(returnResult);
				}
			}
		}.start();

	}

	private void parseReturnData(String json)
	{
		try
		{
			JSONObject jsonObject = new JSONObject(json);
			int returnCode = jsonObject.getInt("code");
			// Only code 200 counts as success. finish is called from the worker thread right after
			// the toast is queued.
			if(returnCode == 200)
			{
				toast("资料文件已发送到指定邮箱");
				finish();
			}else
			{
				toast("资料文件发送失败");
			}
		}catch(JSONException e)
		{
			e.printStackTrace();
			toast("资料文件发送失败");
		}
	}

	@Override public void onClick(View v)
	{
		// The custom back animation replaces the default one when leaving through the toolbar.
		finish();
		overridePendingTransition(R.anim.level_back_in, R.anim.level_back_out);
	}
	private void toast(final String string)
	{
		runOnUiThread(new Runnable()
		{
			@Override public void run()
			{
				dismissProgressbar();
				Toast.makeText(ViewDataActivity.this, string, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and the @OnClick handler to this activity's views.
		ButterKnife.bind(this);
	}
}
