/*
 * Browses the spreadsheet questions, which are oprator rows with typeid 3, one at a time. onCreate
 * sets the layout, then loadState reads the fc preferences and the intent, finds the views, shows
 * the current question and may offer to resume. bindListeners runs afterwards because it attaches
 * listeners to the views that loadState found. Each listener holds this activity and works through
 * its package-visible fields and methods, such as currentNumber, loadQuestion, computeScale,
 * showJumpDialog and showAd.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fcc1.db.Database;
import com.fcc1.util.AppConfig;
import com.fcc1.util.DialogBuilder;

/**
 * 电子表格题：逐题浏览 oprator 表中 typeid=3 的试题，可翻页、收藏、跳转，并提示续做与打赏。
 */
public class ExcelActivity extends Activity {
	int totalNumber = 119;// 可输入的最大题号
	int lastNumber = 119;// 最后一题
	int currentNumber = 1;// 当前题号
	/**
	 * This is 0 when excelNum was never stored, which keeps the resume prompt hidden.
	 */
	int targetNumber = 1;// 上次做到的题号（excelNum）
	/**
	 * Becomes true only when the donation preference is exactly the string open.
	 */
	boolean donated = false;

	TextView titleView;
	EditText numberInput;
	private ImageView backButton;
	private TextView favoriteButton;
	private TextView nextButton;
	private TextView lastButton;
	private TextView opTitleView;
	private TextView explainView;
	private TextView chouTiButton;

	private void loadState() {
		SharedPreferences sp = getSharedPreferences("fc", Context.MODE_PRIVATE);
		String donation = sp.getString("donation", "");
		targetNumber = sp.getInt("excelNum", 0);

		// 判断是否打赏
		if (donation != null && donation.equals("open")) {
			donated = true;
		}

		// 从收藏列表进入时显示所选的题
		String item = getIntent().getStringExtra("item");
		// Only the exact extra ShouCanag takes AppConfig.operateId. Any other non-null extra
		// leaves currentNumber at 1 but still suppresses the resume prompt below.
		if (item != null && item.equals("ShouCanag")) {
			currentNumber = AppConfig.operateId;
		}

		opTitleView = (TextView) findViewById(R.id.opTitle);
		explainView = (TextView) findViewById(R.id.opExplain);
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		chouTiButton = (TextView) findViewById(R.id.app_title_chouti);
		chouTiButton.setVisibility(View.VISIBLE);
		lastButton = (TextView) findViewById(R.id.my_last);
		nextButton = (TextView) findViewById(R.id.my_next);
		favoriteButton = (TextView) findViewById(R.id.my_shoucang);

		// The total in the title is the literal 119, so currentNumber 37 shows 第37/119题.
		titleView.setText("电子表格题（第" + currentNumber + "/119题)");

		loadQuestion();

		// Example: excelNum 5 with no item extra asks to resume, while excelNum 5 reached from
		// favourites does not ask, and neither does excelNum 1.
		if (targetNumber > 1 && item == null)
			showResumeDialog();
	}

	private void bindListeners() {
		backButton.setOnClickListener(new FinishActivityListener(this));
		favoriteButton.setOnClickListener(new FavoriteListener(this));
		lastButton.setOnClickListener(new PreviousQuestionListener(this));
		nextButton.setOnClickListener(new NextQuestionListener(this));
		chouTiButton.setOnClickListener(new ReloadListener(this));
	}

	/**
	 * The field initialiser runs when the instance is built, before onCreate, so one getter is
	 * shared by every showHtml call.
	 */
	Html.ImageGetter imageGetter = new AssetImageGetter(this);

	// 把 @##name$$@ 换成 <img src=name> 后按 HTML 显示
	private void showHtml(String htmlText, TextView target) {
		// Null text becomes empty, and each " &nbsp;" becomes one space. Then "@##a.png$$@" turns
		// into "<img src=a.png>", and Html.fromHtml asks the getter for "a.png".
		htmlText = htmlText == null ? "" : htmlText.replaceAll(" &nbsp;", " ");
		htmlText = htmlText.replace("@##", "<img src=");
		htmlText = htmlText.replace("$$@", ">");
		target.setText(Html.fromHtml(htmlText, imageGetter, null));
	}

	// 按屏幕宽度计算图片放大倍数
	public int computeScale(int width, int height) {
		// Divides the screen width by the image width in whole numbers and clamps the result. On a
		// 1080-pixel screen, a 200-pixel image gives 5, a 400-pixel image gives 2, which drops to
		// 1, and a 150-pixel image gives 7, capped at 5. Only 1, 3, 4 or 5 can come back.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int scale = dm.widthPixels / width;
		scale = scale > 5 ? 5 : scale;// 最多放大5倍
		scale = scale <= 2 ? 1 : scale;// 不超过2倍时不放大
		return scale;
	}

	// 从当前题号起显示第一道存在的试题
	protected void loadQuestion() {
		Database db = new Database(this);
		db.open();
		// Moves upward from currentNumber until the query returns a non-null cursor, and the
		// number found is not written back. If 12 has no row but 13 does, 13 is shown while
		// currentNumber stays 12.
		int num = currentNumber;
		Cursor cur;
		while ((cur = db.query(false, "oprator", new String[] { "paper_num", "title", "explain" },
				"paper_num = '" + num + "' and typeid=3", null, null, null, "paper_num desc", null)) == null) {
			num++;
		}
		showHtml(cur.getString(cur.getColumnIndex("title")), opTitleView);
		showHtml(cur.getString(cur.getColumnIndex("explain")), explainView);
		cur.close();
		db.close();
	}

	// 弹出跳转框
	protected void showJumpDialog() {
		// QuestionNumberDialogListener gets the inflated view so it can read the typed number.
		// Because the dialog is not cancelable, only its two buttons close it.
		View view = getLayoutInflater().inflate(R.layout.dialog, (ViewGroup) findViewById(R.id.dialog));
		AlertDialog.Builder ad = new AlertDialog.Builder(this, R.style.AlertDialog);
		ad.setTitle("跳转试题");
		ad.setView(view);
		ad.setPositiveButton("确认", new QuestionNumberDialogListener(this, view));
		ad.setNegativeButton("取消", new CancelDialogListener(this));
		ad.setCancelable(false);
		ad.show();
	}

	// 打赏提示框
	protected void showAd() {
		// Uses the default dialog theme, unlike the styled jump dialog, and it is also closable
		// only through its buttons.
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("友情打赏提醒");
		ad.setMessage("打赏成功后，提醒君会快乐的消失……" + "\n" + "同时你将获得VIP权限，免费赠送电脑题库软件");
		ad.setPositiveButton("我要打赏", new OpenDonateListener(this));
		ad.setNegativeButton("残忍拒绝", new EndingToastListener(this));
		ad.setCancelable(false);
		ad.show();
	}

	// 接着上次浏览的题继续浏览
	private void showResumeDialog() {
		// Called from loadState after loadQuestion has filled the screen, so declining leaves that
		// question showing.
		DialogBuilder builder = new DialogBuilder(this);
		builder.setTitle("提醒");
		builder.setMessage("您上次已经做到第" + targetNumber + "套，你是否接着上次位置开始做题");
		builder.setPositiveButton("是", new GoToQuestionListener(this));
		builder.setNegativeButton("否", new DialogDismissListener(this));
		builder.create().show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ShowActivity uses the same layout, so the view ids that loadState looks up must exist in
		// it.
		setContentView(R.layout.activity_not_select);
		loadState();
		bindListeners();
	}
}
