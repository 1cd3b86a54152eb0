/*
 * Shows the app's alert dialogs through one shared instance: two-button prompts, a single choice,
 * a value picker, a plain list, a message with an OK button, and the loading dialog. Each method
 * builds and shows its own AlertDialog and reports the user's choice through the callback it was
 * given. Closing a dialog without choosing calls no callback.
 */
package belneza.com.cn.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.gci.nutil.dialog.LoadingDialog;
import com.gci.nutil.base.callback.ActionCallback;
import com.gci.nutil.control.SelectCallback;

import belneza.com.cn.ui.ResultCallback;

import java.util.List;

/**
 * The program's dialogs: two-button prompts, choices, pickers, messages and the loading dialog
 * (closed by BaseActivity's dismissLoading and its other names).
 */
public class MessageDialog {

	private static final MessageDialog instance = new MessageDialog();

	public static MessageDialog getInstance() {
		return instance;
	}

	/**
	 * The first button answers onConfirm, onNegative and onSuccess; the second onCancel,
	 * onPositive, onNeedLogin and onLogin.
	 */
	public void show(String title, String message, String[] buttons, boolean cancelable,
			final ActionCallback callback, Activity activity) {
		// Nothing is shown for an activity that is finishing, because showing a dialog there would
		// fail.
		if (activity.isFinishing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title)
				.setMessage(message).setCancelable(cancelable);
		// buttons must have at least one entry; a second one adds the other button.
		builder.setNegativeButton(buttons[0], new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// All three callbacks run, in this order, on each press.
				callback.onConfirm();
				callback.onNegative();
				callback.onSuccess();
			}
		});
		if (buttons.length > 1) {
			builder.setPositiveButton(buttons[1], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					callback.onCancel();
					callback.onPositive();
					callback.onNeedLogin();
					callback.onLogin();
				}
			});
		}
		builder.show();
	}

	/**
	 * checkedIndex -1 starts with nothing checked. Picking an entry closes the dialog and returns
	 * that entry's text.
	 */
	public void showSingleChoiceDialog(String title, final String[] items,
			final ResultCallback<String> callback, int checkedIndex, Activity activity) {
		new AlertDialog.Builder(activity).setTitle(title)
				.setSingleChoiceItems(items, checkedIndex, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						callback.onSuccess(items[which]);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Only the cancel button reports onFail; back-press or a tap outside calls
						// nothing.
						callback.onFail();
					}
				}).show();
	}

	public void showPickerDialog(String title, Activity activity, String unit,
			final List<Integer> values, final ResultCallback<Integer> callback) {
		String[] items = new String[values.size()];
		for (int i = 0; i < items.length; i++) {
			// With values [5, 10] and unit "分钟", the entries read "5分钟" and "10分钟"; a null unit
			// shows the bare numbers.
			items[i] = values.get(i) + (unit == null ? "" : unit);
		}
		new AlertDialog.Builder(activity).setTitle(title)
				.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Returns the number itself, not the shown text.
						callback.onSuccess(values.get(which));
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onFail();
					}
				}).show();
	}

	public void showListDialog(Activity activity, String title, final List<String> items,
			final SelectCallback<String> callback) {
		new AlertDialog.Builder(activity).setTitle(title)
				.setItems(items.toArray(new String[items.size()]), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Reports both the text and the index of the entry. There is no cancel
						// button, so leaving the dialog calls nothing.
						callback.select(items.get(which), which);
					}
				}).show();
	}

	public void showMessage(String message, Activity activity) {
		if (!activity.isFinishing()) {
			// The OK button has no listener and only closes the dialog.
			new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("确定", null).show();
		}
	}

	/**
	 * Opens the loading dialog with the given text.
	 */
	public void showLoading(String message, Activity activity, DialogInterface.OnCancelListener cancelListener) {
		// Delegates to the shared LoadingDialog; the cancel listener runs if the user cancels it.
		LoadingDialog.getInstance().show(message, activity, cancelListener);
	}
}
