/*
 * Loads the profile with a getUserByID request for the stored user's id and tel, shown under a
 * loading dialog, with UserInfoResponseHandler receiving the reply. Row clicks go to
 * UserActivityListeners; the phone row gets emptyListener. Text edits come back through
 * onActivityResult into userModel. Camera and gallery pictures are written to one file in the
 * app's files directory and passed to an upload callback.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gci.nutil.dialog.LoadingDialog;
import com.gci.nutil.control.image.ImageLoadingView;
import com.gci.nutil.image.PhotoCallback;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.controller.UserController;
import belneza.com.cn.ui.http.query.SendUserMsg;
import belneza.com.cn.ui.http.response.ResponseBase;
import belneza.com.cn.ui.http.response.ResponseUser;
import belneza.com.cn.ui.ui.model.UserModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The user's profile: picture, nickname, phone, e-mail, real name, gender, age and city, each
 * row editable (the phone excepted). Every change is saved with user/updateUser.
 */
public class UserActivity extends AppActivity {

	/**
	 * Request codes for the two picture sources; onActivityResult tells them apart from the edit
	 * screens, whose codes are 11, 22 and 33.
	 */
	static final int REQUEST_CAMERA = 44;
	static final int REQUEST_GALLERY = 55;

	/**
	 * Created empty with the activity; onActivityResult overwrites only the field of the edit that
	 * answered.
	 */
	UserModel userModel = new UserModel();
	int changeType;
	String selectedAge;
	String selectedSex;
	String selectedCity;
	String photoPath;
	String[] photoSources = {"拍照", "从相册选择"};
	GsonHttpResponseHandler<ResponseBase> updateResponseHandler = new UserUpdateResponseHandler(this, ResponseBase.class);
	Handler userHandler = new UserMessageHandler(this);
	TextView unameText;
	TextView emailText;
	TextView realNameText;
	TextView sexText;
	TextView ageText;
	TextView cityText;
	TextView telText;
	View telRow;
	View emailRow;
	View unameRow;
	View cityRow;
	View sexRow;
	View realNameRow;
	View ageRow;
	ImageView photoView;
	ImageLoadingView urlPhotoView;
	private UserActivityListeners listeners;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_user);
		((TextView) findView(R.id.custom_txt_left_side)).setText("个人资料");
		unameText = (TextView) findView(R.id.user_tv_uname);
		emailText = (TextView) findView(R.id.user_tv_email);
		realNameText = (TextView) findView(R.id.user_tv_rname);
		sexText = (TextView) findView(R.id.user_tv_sex);
		ageText = (TextView) findView(R.id.user_tv_age);
		cityText = (TextView) findView(R.id.user_tv_city);
		telText = (TextView) findView(R.id.user_tv_tel);
		telRow = findView(R.id.user_liner_tel);
		emailRow = findView(R.id.user_liner_email);
		unameRow = findView(R.id.user_liner_uname);
		cityRow = findView(R.id.user_liner_city);
		sexRow = findView(R.id.user_liner_sex);
		realNameRow = findView(R.id.user_liner_rname);
		ageRow = findView(R.id.user_liner_age);
		photoView = (ImageView) findView(R.id.user_iv_photo);
		urlPhotoView = (ImageLoadingView) findView(R.id.user_iv_url_photo);

		listeners = new UserActivityListeners(this);
		findView(R.id.custom_rela_left).setOnClickListener(listeners.backListener);
		photoView.setOnClickListener(listeners.photoListener);
		urlPhotoView.setOnClickListener(listeners.avatarListener);
		unameRow.setOnClickListener(listeners.nameListener);
		telRow.setOnClickListener(listeners.emptyListener);
		emailRow.setOnClickListener(listeners.emailListener);
		realNameRow.setOnClickListener(listeners.realNameListener);
		sexRow.setOnClickListener(listeners.genderListener);
		ageRow.setOnClickListener(listeners.ageListener);
		cityRow.setOnClickListener(listeners.cityListener);

		// Requires a stored user: getId is called on the result with no null check, so a null
		// result throws here.
		UserData user = UserData.getInstance(this);
		SendUserMsg send = new SendUserMsg();
		send.id = user.getId();
		send.tel = user.getTel();
		// Shown before the request is sent, so it covers the whole wait.
		showLoading();
		UserController.getInstance().doHttpTask("getUserByID", send, this, new UserInfoResponseHandler(this, ResponseUser.class));
	}

	private void showLoading() {
		LoadingDialog.getInstance().show("加载中", this, null);
	}

	void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Takes a picture; the camera answers with it, and it is saved as the user's.
	 */
	void openCamera() {
		startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
	}

	/**
	 * Picks a picture from the gallery; it is copied to the app's files and saved as the user's.
	 */
	void openGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_GALLERY);
	}

	private File photoFile() {
		// A fixed name in the app's files directory, so each new picture overwrites the previous
		// one.
		return new File(getFilesDir(), "user_photo.jpg");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// An edit screen answers with its type as the result code; the next edit starts from what it saved.
		if (data != null && resultCode == requestCode) {
			// Each line copies its own extra only for its code. For example, requestCode 22 with
			// data sets email and leaves uname and rname as they were.
			userModel.uname = requestCode == 11 ? data.getStringExtra("uname") : userModel.uname;
			userModel.email = requestCode == 22 ? data.getStringExtra("email") : userModel.email;
			userModel.rname = requestCode == 33 ? data.getStringExtra("rname") : userModel.rname;
		}
		// Only successful camera or gallery results go further. An edit answer, whose result code
		// equals its own request code, returns here, and so does a cancelled pick.
		if (resultCode != RESULT_OK || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY)) {
			return;
		}
		File file = photoFile();
		try {
			if (requestCode == REQUEST_GALLERY) {
				// The picked image's content URI is opened through the ContentResolver and copied
				// into the file in 4096-byte chunks.
				InputStream in = getContentResolver().openInputStream(data.getData());
				FileOutputStream out = new FileOutputStream(file);
				byte[] buffer = new byte[4096];
				// read returns -1 at the end of the stream; the loop stops on any value not above
				// 0.
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
				in.close();
				out.close();
			} else {
				// The camera returns its picture as a Bitmap in the "data" extra, which is
				// re-encoded as JPEG at quality 90 into the file.
				FileOutputStream out = new FileOutputStream(file);
				((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.close();
			}
			// Decoding the written file confirms that it holds an image; null means it does not,
			// and nothing is uploaded.
			Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
			if (bitmap == null) {
				showMessage("无法读取图片");
				return;
			}
			// The camera picture goes to AvatarCropUploadCallback and the gallery picture to
			// AvatarPickUploadCallback, each given the file path and the decoded bitmap.
			PhotoCallback callback = requestCode == REQUEST_CAMERA ? new AvatarCropUploadCallback(this) : new AvatarPickUploadCallback(this);
			callback.onPhotoPicked(file.getPath(), bitmap);
		} catch (Exception e) {
			showMessage("无法读取图片");
		}
	}
}
