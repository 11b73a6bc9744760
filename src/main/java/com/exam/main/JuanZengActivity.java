/*
 * Donation screen: preset buttons and a custom field choose the amount, two check boxes choose the
 * payment mode, and the amount label starts payment. onCreate finds every view and attaches one
 * listener object per control. Each listener holds this activity and updates its package-visible
 * fields, such as amount, payType and selectedMode, and the amount label. startPay builds an order
 * string from the configured app id and the current amount, then hands it to PayRunnable on a new
 * thread.
 */
package com.exam.main;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fcc1.util.DialogBuilder;

/**
 * 打赏页面：选择金额与支付方式，点击打赏后发起支付
 */
public class JuanZengActivity extends Activity {
	Button donate10Button;
	Button donate15Button;
	Button donate20Button;
	Button donate30Button;
	EditText customAmountField;
	TextView amountView;// 打赏按钮，显示当前金额
	/**
	 * Starts at 10 to match the pre-selected 10 button and the first label text.
	 */
	int amount = 10;

	// 同一对复选框：第一个为支付宝，第二个为微信
	CheckBox alipayCheck;
	CheckBox wechatCheck;
	int payType = 1;
	/**
	 * These alias the two payment boxes: firstModeBox is the same object as alipayCheck, and
	 * secondModeBox is the same object as wechatCheck. So the first box ends up with both a
	 * checked-change listener and a click listener.
	 */
	CheckBox firstModeBox;
	CheckBox secondModeBox;
	int selectedMode = 0;

	PaymentHandler handler = new PaymentHandler(this);

	/**
	 * 按商户 APPID 与金额生成订单，在新线程中支付；APPID 为空时只弹出提醒
	 */
	void startPay() {
		String appId = getString(R.string.pay_app_id);
		// A null or empty app id stops here with a warning dialog, so no order is built and no
		// thread starts.
		if (TextUtils.isEmpty(appId)) {
			DialogBuilder builder = new DialogBuilder(this);
			builder.setTitle("警告");
			builder.setMessage("需要配置商户APPID");
			builder.setPositiveButton("确定", new JuanZengCloseListener(this));
			builder.create().show();
			return;
		}
		// Example: app id X and amount 15 give app_id=X&total_amount=15&subject=打赏. The amount is
		// whatever the listeners last stored.
		String orderInfo = "app_id=" + appId + "&total_amount=" + amount + "&subject=打赏";
		// Payment runs off the main thread, and every tap on the label starts a fresh thread.
		new Thread(new PayRunnable(this, orderInfo)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_juanzeng);

		ImageView backButton = (ImageView) findViewById(R.id.app_title_back_but);
		TextView titleView = (TextView) findViewById(R.id.app_title_textview);
		donate10Button = (Button) findViewById(R.id.juanzeng_10);
		donate15Button = (Button) findViewById(R.id.juanzeng_15);
		donate20Button = (Button) findViewById(R.id.juanzeng_20);
		donate30Button = (Button) findViewById(R.id.juanzeng_30);
		customAmountField = (EditText) findViewById(R.id.juanzeng_custom);
		amountView = (TextView) findViewById(R.id.juanzeng_pay);
		alipayCheck = (CheckBox) findViewById(R.id.juanzeng_alipay);
		wechatCheck = (CheckBox) findViewById(R.id.juanzeng_wechat);
		firstModeBox = alipayCheck;
		secondModeBox = wechatCheck;

		titleView.setText("打赏");
		// Marks the 10 button as chosen so the buttons agree with the starting amount and label.
		donate10Button.setSelected(true);
		amountView.setText("立即打赏\t" + amount + "元");

		backButton.setOnClickListener(new JuanZengBackListener(this));
		donate10Button.setOnClickListener(new Donate10Listener(this));
		donate15Button.setOnClickListener(new Donate15Listener(this));
		donate20Button.setOnClickListener(new Donate20Listener(this));
		donate30Button.setOnClickListener(new Donate30Listener(this));
		customAmountField.setOnTouchListener(new EditTouchListener(this));
		customAmountField.addTextChangedListener(new CustomAmountWatcher(this));
		alipayCheck.setOnCheckedChangeListener(new DonateCheckListener(this));
		firstModeBox.setOnClickListener(new SelectFirstModeListener(this));
		secondModeBox.setOnClickListener(new SelectSecondModeListener(this));
		amountView.setOnClickListener(new PayStartListener(this));
	}
}
