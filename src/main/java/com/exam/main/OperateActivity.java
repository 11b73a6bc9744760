/*
 * Shows one basic operation question (typeid 1 in the "oprator" table) and its explanation,
 * rendered from stored markup as HTML with images. Setup runs in onCreate: the layout first, then
 * loadState (preferences "fc", the intent extra, view lookup, the first question load and an
 * optional resume prompt). bindListeners runs after that, because it needs the views loadState
 * found. Its Operate listener classes get this activity and work through its package-visible state
 * and methods, for example currentNum, loadQuestion and the dialog builders.
 */
package com.exam.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fcc1.db.Database;
import com.fcc1.util.AppConfig;
import com.fcc1.util.DialogBuilder;

public class OperateActivity extends Activity {
	int totalQuestions = 119;
	
	long lastTime = 0;
	boolean flag = false;
	int totalCount = 119;
	int currentNum = 1,// 上次浏览题号
			currentStep = 1;
	boolean donated = false;

	int savedNum = 1;// 已做到的总题号
	
	TextView titleView;
	EditText inputField;
	private ImageView backButton;
	private TextView favoriteButton;
	private TextView nextButton;
	private TextView lastButton;
	private TextView opTitleView;
	private TextView explainView;
	private ScrollView scrollView;
	
	private TextView chouTiButton;

	private void loadState() {

		SharedPreferences sp = this.getSharedPreferences(
				"fc", Context.MODE_PRIVATE);
		String donation = sp
				.getString("donation", "");

		// Progress is kept under "operateNum"; a missing key reads as 0, so the resume prompt
		// stays hidden.
		savedNum = sp.getInt("operateNum", 0);

		// 判断是否打赏
		if (donation != null && donation.equals("open")) {
			// The flag is set only when the "donation" preference holds exactly "open"; an absent
			// key reads as an empty string and leaves it false.
			donated = true;
		}

		String item = this.getIntent().getStringExtra("item");
		// A "ShouCanag" item extra makes the question number come from AppConfig.operateId, which
		// is set outside this class before the screen starts.
		if (item != null && item.equals("ShouCanag")) {
			currentNum = AppConfig.operateId;
		}

		opTitleView = (TextView) findViewById(R.id.opTitle);
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		chouTiButton = (TextView) findViewById(R.id.app_title_chouti);
		chouTiButton.setVisibility(View.VISIBLE);
		lastButton = (TextView) findViewById(R.id.my_last);
		nextButton = (TextView) findViewById(R.id.my_next);
		scrollView = (ScrollView) findViewById(R.id.scrollView0001);
		explainView = (TextView) findViewById(R.id.opExplain);
		favoriteButton = (TextView) findViewById(R.id.my_shoucang);

		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);

		// The title must be set after currentNum is settled above, since it shows that number.
		titleView.setText("基本操作题（第" + currentNum + "/119"
				+ "题)");

		loadQuestion();

		// Offered only after progress past the first question, and only when no item extra
		// selected the question.
		if (savedNum > 1 && item == null)
			showResumeDialog();
	}

	private void bindListeners() {

		this.backButton.setOnClickListener(new OperateFinishListener(this));
		
		this.favoriteButton.setOnClickListener(new OperateFavoriteListener(this));

		this.lastButton.setOnClickListener(new OperatePrevListener(this));

		this.nextButton.setOnClickListener(new OperateNextListener(this));

		this.chouTiButton.setOnClickListener(new OperateRefreshListener(this));
	}
	
	Html.ImageGetter imageGetter = new OperateImageGetter(this);
	/**
	 * Null text is first made empty by cleanText. The "@##" and "$$@" markers then become an image
	 * tag, so "@##b.gif$$@" becomes "<img src=b.gif>", which Html.fromHtml loads through
	 * imageGetter.
	 */
	private void showHtml(String htmlText, TextView target){
		htmlText = cleanText(htmlText);
		htmlText = htmlText.replace("@##", "<img src=");
		htmlText = htmlText.replace("$$@", ">");
		target.setText(Html.fromHtml(htmlText, imageGetter, null));
	}

	// 对题目适应不同屏幕情况
	public int computeScale(int itemWidth, int itemHeight) {
		int scale = 5;
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		// Example with a 720 pixel wide screen: item width 100 gives 7, capped to 5, and item 240
		// gives 3, which stays. Item 360 gives 2, which falls to 1, so small ratios mean no
		// enlargement.
		scale = width / itemWidth;
		scale = scale > 5 ? 5 : scale;// 最多放大5倍
		scale = scale <= 2 ? 1 : scale;// 不超过2倍时不放大
		return scale;
	}

	public String cleanText(String src){
		String result = "";
		if(src == null){
			return result;
		}
		
		// replaceAll takes a regex, but this pattern is plain text, so every " &nbsp;" becomes a
		// single space.
		result = src.replaceAll(" &nbsp;", " ");
		
		return result;
	}

	protected void loadQuestion() {
		Database db = new Database(this);
		db.open();
		String title = null;
		String explain = null;
		int num = currentNum;
		// Looks up paper_num values from currentNum upward, moving to the next number whenever the
		// query returns no cursor, and stops at the first hit. currentNum itself is not changed to
		// the number found.
		while(true) {
			String whereCondition = "paper_num = '" + num + "' and typeid=1";
			Cursor cur = db.query(false, "oprator",new String[] {"paper_num", "title", "explain"}, whereCondition, null, null, null, "paper_num desc", null);

			if(cur != null) {
				title = cur.getString(cur.getColumnIndex("title"));
				explain = cur.getString(cur.getColumnIndex("explain"));
				cur.close();
				break;
			} else {
				num++;
			}

		}
		
		this.showHtml(title, opTitleView);
		this.showHtml(explain, explainView);

		db.close();
	}


	// 弹出跳转框
	protected void showJumpDialog() {
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.dialog, (ViewGroup) findViewById(R.id.dialog));

		AlertDialog.Builder ad = new AlertDialog.Builder(this, R.style.AlertDialog);
		ad.setTitle("跳转试题");
		ad.setView(view);
		// The listener gets the dialog's view so it can read the entered input on confirm; with
		// cancelable off, back cannot close the dialog.
		ad.setPositiveButton("确认", new OperateJumpDialogListener(this, view));
		ad.setNegativeButton("取消", new OperateCancelDialogListener(this));
		ad.setCancelable(false);
		ad.show();
	}

	// 打赏提示框
	protected void showDonateDialog() {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);

		ad.setTitle("友情打赏提醒");
		ad.setMessage("打赏成功后，提醒君会快乐的消失……" + "\n" + "同时你将获得VIP权限，免费赠送电脑题库软件");
		ad.setPositiveButton("我要打赏", new OperateJuanZengDialogListener(this));

		ad.setNegativeButton("残忍拒绝", new OperateLoseDialogListener(this));
		ad.setCancelable(false);
		ad.show();
	}

	// 接着上次浏览的题继续浏览
	public void showResumeDialog() {

		DialogBuilder builder = new DialogBuilder(this);
		builder.setTitle("提醒");
		builder.setMessage("您上次已经做到第" + savedNum
						+ "套，你是否接着上次位置开始做题");

		// The answer is handled by the two listener classes, each given this activity so it can
		// act on savedNum and currentNum.
		builder.setPositiveButton("是",new OperateResetDialogListener(this));

		builder.setNegativeButton("否",new OperateDismissDialogListener(this));

		AlertDialog ad = builder.create();
		ad.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_not_select);

		this.loadState();
		this.bindListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
