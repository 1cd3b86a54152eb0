/*
 * Looks up vehicle records by plate number and plate colour, then lists them. The user types a
 * plate and picks a colour from a dialog that opens when the colour field is touched.
 * CheckPassCarInfo checks the input, runs CarInfoQuery with QueryCallback and switches from the
 * input layout to the result layout. The static showResult takes the activity and a CarInfo,
 * splits its comma-separated fields into parallel arrays and adds one ResultView per record. The
 * back key goes from results back to input, or closes the activity, and resets the shown result
 * views; queryShown records which layout is showing.
 */
package xxt.com.cn.ui.yearpass;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xxt.com.cn.R;
import xxt.com.cn.api.CarInfoQuery;
import xxt.com.cn.api.NewsCallback;
import xxt.com.cn.api.model.CarInfo;
import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.ui.ColorPickListener;
import xxt.com.cn.ui.ColorPickerDialog;

public class YearPass extends BasicActivity {
	
	private RelativeLayout inputLayout, resultLayout;
	private EditText plateNoInput;
	EditText plateColorInput;
	private String plateNo, plateColor;
	ColorPickerDialog colorDialog;
	
	private List resultList = new ArrayList();
	
	/**
	 * These are the choices offered in the plate-colour dialog.
	 */
	private String[] colorOptions = {"蓝", "黄", "黑"};
	
	/**
	 * True while the result layout is visible; onKeyDown uses it to choose between going back to
	 * input and closing the activity.
	 */
	private boolean queryShown = false;
	
	CarInfoQuery carInfoQuery;
	
	LinearLayout resultContainer;
	/**
	 * These are parallel arrays: index i across all four describes one vehicle, and each call to
	 * showResult replaces them.
	 */
	String[] partPlates = new String[] {};
	String[] partColors = new String[] {};
	String[] partTypes = new String[] {};
	String[] partOwners = new String[] {};
	
	String plateNumber;
	TextView plateNumberView;
	
	TextView resultCountView;
	
	/**
	 * 初始化
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yearpass);
		
		// 相关基本视图
		inputLayout = (RelativeLayout) findViewById(R.id.pass_input_layout);
		resultLayout = (RelativeLayout) findViewById(R.id.pass_result);
		resultContainer = (LinearLayout) findViewById(R.id.pass_result_container);
		plateNoInput = (EditText) findViewById(R.id.passEditPlate);
		plateColorInput = (EditText) findViewById(R.id.passEditColor);
		plateNumberView = (TextView) findViewById(R.id.plate_input);
		resultCountView = (TextView) findViewById(R.id.result_num);
		// 注册监听
		plateColorInput.setOnTouchListener(colorTouchListener);
		// 初始化
		colorDialog = new ColorPickerDialog(this, "车牌颜色选择", colorOptions, colorPickListener);
		carInfoQuery = new CarInfoQuery(this);
	}
	
	/**
	 * 结果视图List
	 */
	List resultViews = new ArrayList();
	
	/**
	 * 颜色选框监听
	 */
	private View.OnTouchListener colorTouchListener = new ColorTouchListener(this);
	
	/**
	 * 颜色选择框回调
	 */
	private ColorPickListener colorPickListener = new ColorPickHandler(this);
	
	/**
	 * 车辆信息查询api的回调
	 */
	private NewsCallback queryCallback = new QueryCallback(this);
	
	/**
	 * 展示查询结果
	 */
	static void showResult(YearPass pass, CarInfo info) {
		// For example, plates "A1,B2" with colours "蓝,黄" give two ResultViews numbered 1 and 2,
		// each added to the container and to resultViews.
		pass.plateNumber = info.getPlateNumber();
		String plates = info.getPlates();
		String colors = info.getColors();
		String types = info.getTypes();
		String owners = info.getOwners();
		// Single result or comma separated results
		if(plates.indexOf(",") == -1 && colors.indexOf(",") == -1 && types.indexOf(",") == -1 && owners.indexOf(",") == -1) {
			pass.partPlates = new String[1];
			pass.partPlates[0] = plates;
			pass.partColors = new String[1];
			pass.partColors[0] = colors;
			pass.partTypes = new String[1];
			pass.partTypes[0] = types;
			pass.partOwners = new String[1];
			pass.partOwners[0] = owners;
		}
		else {
			pass.partPlates = plates.split(",", -1);
			pass.partColors = colors.split(",", -1);
			pass.partTypes = types.split(",", -1);
			pass.partOwners = owners.split(",", -1);
		}
		pass.resultCountView.setVisibility(View.VISIBLE);
		pass.plateNumberView.setVisibility(View.VISIBLE);
		pass.plateNumberView.setText(pass.plateNumber.toString());
		// The loop reads the other three arrays at each plate index, so each must have at least as
		// many entries as partPlates.
		for(int i = 0; i < pass.partPlates.length; i++) {
			String[] values = {pass.partPlates[i], pass.partColors[i], pass.partTypes[i], pass.partOwners[i]};
			ResultView item = new ResultView(pass);
			// The index shown on each item starts at 1.
			item.setIndex(i + 1);
			item.setData(values);
			item.show();
			pass.resultContainer.addView(item);
			pass.resultViews.add(item);
		}
	}
	
	/**
	 * 查询并展示数据
	 */
	public void CheckPassCarInfo(View v) {
		// If the search input legit
		if(checkSearchInput(plateNoInput)) {
			plateNo = plateNoInput.getText().toString().trim();
			plateColor = plateColorInput.getText().toString().trim();
			// If plateNo is only the province prefix or color is not chosen
			if(plateNo.equals("粤")) {
				showDialog("提示", "请输入车牌号码");
			}
			else if(plateColor.equals("")) {
				showDialog("提示", "请选择车牌颜色");
			}
			else { 
				// Query server for car info
				carInfoQuery.setQuery(plateNo, plateColor);
				// The layouts switch right away instead of waiting for the reply, which comes
				// through queryCallback.
				carInfoQuery.execute(queryCallback);
				
				inputLayout.setVisibility(View.GONE);
				resultLayout.setVisibility(View.VISIBLE);
				queryShown = true;
				// Clear list if not-empty
				if(resultList.size() > 0 || resultList != null) {
					resultList.clear();
				}
			}
		}
	}
	
	/**
	 * 按键监听
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking for a repeat count of zero makes a held back key act only once.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
    		// Show selection layout
        	if(queryShown) {
        		inputLayout.setVisibility(View.VISIBLE);
        		resultLayout.setVisibility(View.GONE);
        		queryShown = false;
        	}
        	else {
        		finish();
        	}
        	// Reset resultView container
        	if(resultViews.size() > 0) {
        		Iterator p = resultViews.iterator();
        		while(p.hasNext()) {
        			ResultView item = (ResultView) p.next();
        			item.reset();
        		}
        	}
        	// Set visibility
        	resultCountView.setVisibility(View.GONE);
    		plateNumberView.setVisibility(View.GONE);
        }
        // Back is consumed; other keys get their default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
