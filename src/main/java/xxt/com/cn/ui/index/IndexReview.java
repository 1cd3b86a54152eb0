/*
 * Sends a single review code to ReviewService and shows the returned message in a result dialog.
 * The input is checked with checkSearchInput first, and ReviewResultCallback receives the service
 * result.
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

public class IndexReview extends BasicActivity {

	MessageDialog resultDialog;
	ReviewService reviewService;
	private EditText reviewInput;
	private String reviewText;

	private NewsCallback reviewCallback = new ReviewResultCallback(this);

	// an empty result means the review has passed
	static void showReviewResult(IndexReview review, String message) {
		// message must not be null, since equals is called on it.
		if (message.equals("")) {
			message = "恭喜，已通过审核";
		}
		// The dialog is built once, on the first result, and then reused.
		if (review.resultDialog == null) {
			review.resultDialog = new MessageDialog(review, "审核结果", "");
			review.resultDialog.setCloseButton("关闭窗口", review.resultDialog.dismissListener);
		}
		review.resultDialog.setMessage(message);
		review.resultDialog.display();
	}

	public void CheckReviewInfo(View v) {
		hideKeyboard(this.reviewInput.getWindowToken());
		this.reviewText = this.reviewInput.getText().toString();
		if (!checkSearchInput(this.reviewInput)) {
			return;
		}

		// The code must be set on the service before execute is called with the callback.
		this.reviewService.setReviewCode(this.reviewText);
		this.reviewService.execute(this.reviewCallback);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.index_review);

		this.reviewService = new ReviewService(this);
		this.reviewInput = ((EditText) findViewById(R.id.index_review_et));
	}
}
