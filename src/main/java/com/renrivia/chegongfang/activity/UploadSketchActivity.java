/*
 * Shows three image slots for one project, loads any sketches already stored on the server into
 * them, and lets the user pick one image per slot and pass it to an upload screen.
 * initEventAndData reads client_flag and project_id, builds three index-aligned lists of pick
 * buttons, tag labels and image views, and then requests the stored files. Each parsed entry goes
 * to mainHandler as a what=200 message that fills one slot. btn_index is shared state: pic_img
 * sets it from the tapped view's tag, each parsed server entry overwrites it, and onActivityResult
 * reads it to choose the slot for the uploaded address. commit only checks that no slot still
 * shows the default drawable, and then finishes.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.CompressorUitl;
import com.renrivia.chegongfang.utils.FileUtil;
import com.renrivia.chegongfang.utils.GlideImageLoader;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe : 上传草图
 */

public class UploadSketchActivity extends SimpleActivity
{
	/**
	 * Slot being filled, normally 0 to 2. It indexes pick_btns, imaviewList, tv_tagArray and
	 * stringPathArray alike.
	 */
	private int btn_index = 0;
	private List<ImageView> pick_btns;
	private List<ImageView> imaviewList;//三个ImageView数组
	/**
	 * Request code for the image picker; UPLOAD_BACK is the request code for the upload screen
	 * that follows it.
	 */
	public static int IMG_BACK = 100;
	public static int UPLOAD_BACK = 101;
	public DisplayImageOptions options1 = null;
	private ArrayList<ImageItem> images;
	private TextView province_tv;
	private TextView email_tv;

	private OptionsPickerView optionsPickerView;
	private ArrayList<String> provinceList;
	private ArrayList<ArrayList> provinceData;

	public static final int REQUEST_PERMISSION_STORAGE = 0x01;
	public static final int REQUEST_PERMISSION_CAMERA = 0x02;
	private String selectedImagePath;
	private Drawable icon_default_img;
	/**
	 * Sent to the upload screen as btn_index + 5, so slot 0 sends "5" and slot 2 sends "7".
	 */
	private String classification = "";
	/**
	 * commit refuses to finish while this is false; the what=100 message sets it back to true.
	 */
	private boolean isChoosing = true;
	private final int CODE_GALLERY_REQUEST = 0xa0;
	private final int CODE_CAMERA_REQUEST = 0xa1;
	private File mCurrentPhotoFile;

	private List<TextView> tv_tagArray;
	/**
	 * Address shown in each slot, or null until a server entry or an upload result fills it.
	 */
	private String[] stringPathArray = new String[3];
	/**
	 * Example drawables that click_image shows while a slot's tag label is still visible, in the
	 * same slot order.
	 */
	private int[] defaultSketchArray = new int[]{R.drawable.icon_sketch_example_total,R.drawable.icon_sketch_example_plane,R.drawable.icon_sketch_example_evelation};

	/**
	 * Used both as the picker's selection limit and as show_num for the upload screen.
	 */
	private int limit_num = 1;
	private ImagePicker imagePicker;
	private String project_id;
	private File file;
	private String selectedProvince = "";
	private String client_flag;//调此功能的客户端标识
	@Override protected int getLayout(){return R.layout.activity_upload_sketch;}

	@Override protected void initEventAndData()
	{
		initToolBar("上传平面草图", true);

		// Context.getDrawable(int) exists only from API 21, so older versions read the drawable
		// through Resources. commit compares slots against this drawable's constant state.
		if(Build.VERSION.SDK_INT < 21)
		{
			icon_default_img = getResources().getDrawable(R.drawable.icon_default_img);
		}else if(Build.VERSION.SDK_INT >= 21)
		{
			icon_default_img = getDrawable(R.drawable.icon_default_img);
		}

		// initData must run first: initView branches on client_flag, and getImagesData sends
		// project_id.
		initData();
		initView();
	}

	@Override public boolean onCreateOptionsMenu(Menu menu){return super.onCreateOptionsMenu(menu);}

	@Override public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
		// The upload menu item opens the example screen. super is still called afterwards.
		case R.id.upload:

			Intent go_sketch_example = new Intent(UploadSketchActivity.this, SketchExampleActivity.class);
			startActivity(go_sketch_example);

			break;
		}

		return super.onOptionsItemSelected(item);
	}

	private void initData()
	{
		// The intent must carry extras with client_flag; if it does not, getString returns null
		// and equals throws. JXS_CLIENT takes the project from the logged-in member, and the other
		// two flags take it from the extras. Any other flag leaves project_id null.
		Bundle bundle = this.getIntent().getExtras();
		client_flag = bundle.getString("client_flag");
		if(client_flag.equals("JXS_CLIENT"))
		{
			project_id = memberInfo.getProject_id();
		}else if(client_flag.equals("WF_CLIENT"))
		{
			project_id = bundle.getString("project_id");

		}else if(client_flag.equals("WF_CLIENT_STARTUP"))
		{
			project_id = bundle.getString("project_id");
		}
	}
	/**
	 * Created while the activity is constructed, so it runs on the main thread and lets parsed
	 * server data update the views. what=100 restores the slot's alpha and allows commit again;
	 * what=200 fills slot arg1 with address obj; what=300 shows an email.
	 */
	private Handler mainHandler = new Handler()
	{
		@Override public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case 100:
				dismissProgressbar();
				imaviewList.get(btn_index).setImageAlpha(255);
				isChoosing = true;
				FileUtil.RecursionDeleteFile(new File(AppConfig.CompressPath));
				break;
			case 200:

				// The slot comes from arg1, not btn_index, because btn_index may already have been
				// overwritten by a later entry when this message runs.
				int index = msg.arg1;
				selectedImagePath = (String) msg.obj;
				// The raw address is stored before the local-path conversion below, so
				// stringPathArray keeps the server's form.
				stringPathArray[index] = selectedImagePath;
				if(!(selectedImagePath.equals("")) && selectedImagePath != null) pick_btns.get(index).setClickable(true);
				if(!(selectedImagePath.contains("http://") || selectedImagePath.contains("file://")))
				{
					File file = new File(selectedImagePath);
					if(file.exists())
					{
						Uri uri = Uri.fromFile(file);
						String path = uri.toString();
						selectedImagePath = Uri.decode(path);//url解码
					}

				}
				Glide.with(UploadSketchActivity.this).load(selectedImagePath).placeholder(R.drawable.icon_default_img).error(R.drawable.icon_default_img).thumbnail(0.1f).into(imaviewList.get(index));
				// Hiding the tag label marks the slot as filled; click_image uses this visibility
				// to choose between the example and the real image.
				tv_tagArray.get(index).setVisibility(View.GONE);
				dismissProgressbar();
				break;
			case 300:
				String email = (String) msg.obj;
				email_tv.setText(email);
				dismissProgressbar();
				break;
			default:
				break;
			}
		}
	};

	private void initView()
	{
		// The three lists are filled in the same slot order, and the numeric view tags read by
		// pic_img and click_image index into them.
		pick_btns = new ArrayList<>();
		imaviewList = new ArrayList<>();
		tv_tagArray = new ArrayList<>();
		options1 = ImageOptionsUtil.getOption(0);

		// 选择图片按钮
		pick_btns.add((ImageView) this.findViewById(R.id.pick_img01));
		pick_btns.add((ImageView) this.findViewById(R.id.pick_img02));
		pick_btns.add((ImageView) this.findViewById(R.id.pick_img03));

		// 图片用来显示标签
		tv_tagArray.add((TextView) this.findViewById(R.id.tv_zongping));
		tv_tagArray.add((TextView) this.findViewById(R.id.tv_pingmian));
		tv_tagArray.add((TextView) this.findViewById(R.id.tv_limian));

		// 显示图片
		imaviewList.add((ImageView) this.findViewById(R.id.image_total_area));
		imaviewList.add((ImageView) this.findViewById(R.id.image_plane));
		imaviewList.add((ImageView) this.findViewById(R.id.image_elevation));

		// JXS_CLIENT hides the pick buttons once ProgectApplyActivity.is_commit_complited is true,
		// WF_CLIENT_STARTUP always hides them, and WF_CLIENT keeps them.
		if(client_flag.equals("JXS_CLIENT"))
		{
			if(ProgectApplyActivity.is_commit_complited)
			{
				for(int i = 0;i<pick_btns.size();i++)
				{
					pick_btns.get(i).setVisibility(View.GONE);
				}
			}

		}else if(client_flag.equals("WF_CLIENT"))
		{

		}else if(client_flag.equals("WF_CLIENT_STARTUP"))
		{
			for(int i = 0;i<pick_btns.size();i++)
			{
				pick_btns.get(i).setVisibility(View.GONE);
			}
		}
		getImagesData();
	}

	private void getImagesData()
	{

		// Asks for the project's files with classification "6" and the member token. onError is
		// empty, so a failed request leaves every slot unchanged.
		OkHttpUtils.post().url(AppConfig.APP_HTTP__FILE_GET).addParams("project_id", project_id).addParams("classification", "6").addHeader("token",memberInfo.getToken()).build().execute(new StringCallback()
		{
			@Override public void onError(Call call, Exception e, int id)
			{

			}

			@Override public void onResponse(String response, int id)
			{
				if(response != null)
				{
					parseReturnData(response);
				}
			}
		});
	}

	/**
	 * Only a reply with code 200 is used; other codes and malformed JSON only log, with no toast.
	 */
	private void parseReturnData(String json)
	{
		try
		{
			JSONObject jsonObject = new JSONObject(json);
			int returnCode = jsonObject.getInt("code");
			if(returnCode == 200)
			{

				JSONArray fileList = jsonObject.getJSONArray("file_list");
				for(int i = 0;i<fileList.length();i++)
				{
					JSONObject jsonObject1 = fileList.getJSONObject(i);
					String imagePath = jsonObject1.getString("address");
					int classificationVlaue = jsonObject1.getInt("classification");

					// Classification 5, 6 and 7 map to slots 0, 1 and 2. A value outside 5..7
					// gives an index outside the three lists.
					btn_index = classificationVlaue - 5;
					Message msg = new Message();
					msg.what = 200;
					msg.arg1 = btn_index;
					msg.obj = imagePath;
					mainHandler.sendMessage(msg);

				}
				// Shown once every entry has been queued to the handler; toast also dismisses the
				// progress bar.
				toast("数据获取成功");

			}

		}catch(JSONException e)
		{
			e.printStackTrace();
		}
	}

	public void pic_img(View v)
	{
		try
		{
			// The tapped button's tag must be a slot number. A tag that is not a number is logged
			// and no picker opens.
			btn_index = Integer.parseInt(v.getTag().toString());
			classification = "" + (btn_index + 5);
			start_picImg();
		}catch(NumberFormatException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 启动选择图片
	 */
	public void start_picImg()
	{
		try
		{
			// ImagePicker is a shared singleton, so clear drops any earlier selection before this
			// call sets single selection, the camera button and no cropping.
			imagePicker = ImagePicker.getInstance();
			imagePicker.clear();
			imagePicker.setImageLoader(new GlideImageLoader());      //设置图片加载器，必须指定
			imagePicker.setShowCamera(true);                      //显示拍照按钮
			imagePicker.setSelectLimit(limit_num);            //最大选择图片数量
			imagePicker.setCrop(false);                          //是否裁剪图片
			Intent intent = new Intent(this, ImageGridActivity.class);
			startActivityForResult(intent, IMG_BACK);
		}catch(Exception e)
		{
			e.printStackTrace();
		}

	}

	private String getPhotoFileName() // 为照相的照片命名
	{
		Date date = new Date(System.currentTimeMillis());
		// SimpleDateFormat 是 java 提供的用来定义日期的格式的类。
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyy-MM-dd HH:mm:ss");
		return dateFormat.format(date) + ".jpg";
	}

	// onActivityResult: 选择照片成功后自动掉用该方法
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		//判断返回结果达到不同页面的回调
		if(resultCode == ImagePicker.RESULT_CODE_ITEMS)
		{//选择图片成功的回调

			// A missing intent, or this result code arriving under another request code, shows the
			// no-data toast.
			if(data != null && requestCode == IMG_BACK)
			{
				try
				{
					images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
					// If the extra is absent, images is null; size() then throws, and the broad
					// catch only logs it.
					if(images.size() > 0)
					{
						//需要图片上传的页面
						Intent goSub = new Intent(UploadSketchActivity.this, UploadFileSuber.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("imgs", images);
						bundle.putString("project_id", project_id);// 工程ID
						// The stage is always "1". classification still holds the value set by
						// pic_img for the tapped slot.
						bundle.putString("project_stage", "1");
						bundle.putString("classification", classification);// 照片提交信息
						bundle.putInt("show_num", limit_num);
						bundle.putString("tile", "上传");
						goSub.putExtras(bundle);
						startActivityForResult(goSub, UPLOAD_BACK);
					}

				}catch(Exception e)
				{
					e.printStackTrace();
				}

			}else
			{
				Toast.makeText(UploadSketchActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
			}

		}else if(resultCode == RESULT_OK && requestCode == UPLOAD_BACK)
		{
			String result = data.getStringExtra("result");
			try
			{
				JSONArray res = null;
				res = new JSONArray(result);
				if(res.length() > 0)
				{
					if(res.length() > 0)
					{
						try
						{
							// Only the first element of the result array is used.
							String address = res.getJSONObject(0).getString("address");
							if(address != null)
							{
								if(!(address.contains("http://") || address.contains("https://") || address.contains("file://")))
								{
									address = "file://" + address;
								}
								Glide.with(UploadSketchActivity.this).load(address).placeholder(R.drawable.icon_default_img).error(R.drawable.icon_default_img).thumbnail(0.1f).into(imaviewList.get(btn_index));
								tv_tagArray.get(btn_index).setVisibility(View.GONE);
								stringPathArray[btn_index] = address;
							}

						}catch(JSONException e)
						{
							e.printStackTrace();
						}

					}
				}
			}catch(JSONException e)
			{
				e.printStackTrace();
			}

		}

	}

	// image: 将选择图片显示在相应的ImageView上
	public void setImageview(String path)
	{
		try
		{
			if(!(path.contains("http://") || path.contains("file://")))
			{
				File file = new File(path);
				if(file.exists())
				{
					Uri uri = Uri.fromFile(file);

					path = uri.toString();
					path = Uri.decode(path);//url解码
				}

			}
			stringPathArray[btn_index] = path;
			if(!(path == null || path.equals(""))) pick_btns.get(btn_index).setClickable(true);
			Glide.with(UploadSketchActivity.this).load(path).placeholder(R.drawable.icon_default_img).error(R.drawable.icon_default_img).thumbnail(0.1f).into(imaviewList.get(btn_index));

		}catch(Exception e)
		{
			e.printStackTrace();
		}

	}

	public void click_image(View view)
	{
		// The tag selects the slot. While its label is visible the example drawable is shown (type
		// 2); otherwise the stored address is shown (type 1).
		int index = Integer.parseInt(view.getTag().toString());
		if(tv_tagArray.get(index).getVisibility() == View.VISIBLE)
		{
			Intent intent = new Intent(UploadSketchActivity.this, ShowImageOneActity.class);
			intent.putExtra("selectedImagePath", "");
			intent.putExtra("type", 2);
			intent.putExtra("drawable", defaultSketchArray[index]);
			startActivity(intent);
		}else if(!(stringPathArray[index].isEmpty()))
		{
			Intent intent = new Intent(UploadSketchActivity.this, ShowImageOneActity.class);
			intent.putExtra("type", 1);
			intent.putExtra("selectedImagePath", stringPathArray[index]);
			startActivity(intent);
		}
	}

	/**
	 * commit: 提交
	 */
	public void commit(View v)
	{
		// Checks run in order and only the first failure is shown. Glide uses the default drawable
		// as placeholder and error image, so a slot that is still loading or failed to load also
		// counts as empty. On success nothing is sent; the screen just finishes.
		if(!isChoosing)
		{
			Toast.makeText(this, "请先上传已选择的图片", Toast.LENGTH_SHORT).show();
		}else if(imaviewList.get(0).getDrawable().getConstantState().equals(icon_default_img.getConstantState()))
		{
			Toast.makeText(this, "总评至少要一张图片", Toast.LENGTH_SHORT).show();
		}else if(imaviewList.get(1).getDrawable().getConstantState().equals(icon_default_img.getConstantState()))
		{
			Toast.makeText(this, "平面至少要一张图片", Toast.LENGTH_SHORT).show();
		}else if(imaviewList.get(2).getDrawable().getConstantState().equals(icon_default_img.getConstantState()))
		{
			Toast.makeText(this, "立面至少要一张图片", Toast.LENGTH_SHORT).show();
		}else
		{
			Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
			UploadSketchActivity.this.finish();
		}
	}

	private void toast(final String string)
	{
		// Runs on the UI thread, so it can be called from network callbacks; it also dismisses the
		// progress bar.
		runOnUiThread(new Runnable()
		{
			@Override public void run()
			{
				dismissProgressbar();
				Toast.makeText(UploadSketchActivity.this, string, Toast.LENGTH_SHORT).show();
			}
		});

	}

	// 用以压缩  图片
	public File compressImgs(File file)
	{
		// A bounds-only decode reads the image size without loading pixels. For an unreadable file
		// the sizes are not positive, so no scaling is applied.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		int imageHeight = options.outHeight;// 图片的长宽
		int imageWidth = options.outWidth;
		int compressWidth = imageWidth;// 默认将原图大小赋予  压缩大小， 当长和宽有一个符合比例是，就发生变化
		int compressHeight = imageHeight;
		if(imageHeight > 0 && imageWidth > 0)
		{
			// be is the longer side divided by 1000 with integer division. For example, 4000x3000
			// gives be=4 and a 1000x750 target, 1800x1200 gives be=1 and keeps the size, and any
			// side under 1000 gives be=0 and keeps the original size.
			int be = 1;// 为压缩比例
			if(imageHeight > imageWidth)
			{
				be = imageHeight / 1000;
			}else
			{
				be = imageWidth / 1000;
			}
			if(be > 0)
			{
				compressHeight = imageHeight / be;
				compressWidth = imageWidth / be;
			}

		}
		File compressedImage = null;
		try
		{
			// Writes a quality-80 copy into AppConfig.CompressPath, the directory that the
			// what=100 message deletes. On IOException this method returns null.
			compressedImage = new CompressorUitl(this).setMaxWidth(compressWidth).setMaxHeight(compressHeight).setQuality(80).setDestinationDirectoryPath(AppConfig.CompressPath).compressToFile(file);
		}catch(IOException e)
		{
			e.printStackTrace();
		}

		if(compressedImage != null)
		{
			compressedImage.renameTo(compressedImage);
		}

		return compressedImage;
	}

}
