/*
 * Queries used-car filing from two text fields. It reuses ReviewService through its used-car query
 * setter, with a UsedCarResultCallback. showUsedCarResult puts the message into a dialog that is
 * created on first use and reused afterwards.
 */
package xxt.com.cn.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import xxt.com.cn.R;
import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.service.NewsCallback;
import xxt.com.cn.service.ReviewService;
import xxt.com.cn.ui.MessageDialog;

public class IndexUsedCar extends BasicActivity {

	MessageDialog resultDialog;
	ReviewService carService;
	private EditText firstInput;
	private EditText secondInput;
	private String firstText;
	private String secondText;

	private NewsCallback carCallback = new UsedCarResultCallback(this);

	/**
	 * Unlike IndexReview, an empty message is shown as is, with no substitute text.
	 */
	static void showUsedCarResult(IndexUsedCar car, String message) {
		if (car.resultDialog == null) {
			car.resultDialog = new MessageDialog(car, "二手车备案", "");
			car.resultDialog.setCloseButton("关闭窗口", car.resultDialog.dismissListener);
		}
		car.resultDialog.setMessage(message);
		car.resultDialog.display();
	}

	public void CheckCarUsedInfo(View v) {
		hideKeyboard(this.firstInput.getWindowToken());
		hideKeyboard(this.secondInput.getWindowToken());
		this.firstText = this.firstInput.getText().toString();
		this.secondText = this.secondInput.getText().toString();
		// Fields are checked in order, and the first failure returns before the service is
		// touched.
		if (!checkSearchInput(this.firstInput)) {
			return;
		}
		if (!checkSearchInput(this.secondInput)) {
			return;
		}

		this.carService.setUsedCarQuery(this.firstText, this.secondText);
		this.carService.execute(this.carCallback);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.index_usedcar);

		// This is the same service class as the review screen; only the query setter differs.
		this.carService = new ReviewService(this);
		this.firstInput = ((EditText) findViewById(R.id.index_usedcar_et1));
		this.secondInput = ((EditText) findViewById(R.id.index_usedcar_et2));
	}
}
