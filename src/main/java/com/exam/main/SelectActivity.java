/*
 * Presents the choice questions from table SelectItem one at a time, each with four tickable
 * options, a hidden answer panel and an explanation. onCreate sets the layout, and loadState picks
 * the starting number, finds the views and shows the question. bindListeners then attaches one
 * listener per control, and these reach back through fields and methods such as currentNum,
 * answer, showNumber, recordWrong and recordCorrect. showNumber is the one place that reads a
 * question and updates answer. recordWrong sets flag 1 and recordCorrect sets flag 0, and flag 1
 * is what ReDoActivity lists.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fcc1.db.Database;
import com.fcc1.util.AppConfig;
import com.fcc1.util.DialogBuilder;

/**
 * 选择题：逐题作答、翻页、收藏、跳转，答错的题记入错题本（SelectItem.flag）
 */
public class SelectActivity extends Activity {
	/**
	 * Starts at 1 unless the intent comes from favourites or from the wrong-answer list.
	 */
	int currentNum = 1;// 当前题号
	/**
	 * This is 0 when selectNum was never saved, which keeps the resume prompt hidden.
	 */
	int savedNum = 1;// 上次做到的题号
	boolean donated = false;
	/**
	 * Empty until showNumber finds a row.
	 */
	String answer = "";// 当前题的正确答案

	CheckBox optionA;
	CheckBox optionB;
	CheckBox optionC;
	CheckBox optionD;
	View answerLayout;
	TextView resultView;
	private TextView titleView;
	private TextView questionView;
	private TextView explainView;
	private ImageView backButton;
	private TextView chouTiButton;
	private TextView lastButton;
	private TextView nextButton;
	private TextView favoriteButton;
	private TextView refreshButton;

	private void loadState() {
		SharedPreferences sp = getSharedPreferences("fc", Context.MODE_PRIVATE);
		String donation = sp.getString("donation", "");
		savedNum = sp.getInt("selectNum", 0);
		// 判断是否打赏
		if (donation != null && donation.equals("open")) {
			donated = true;
		}

		// 收藏或错题列表跳转
		String item = getIntent().getStringExtra("item");
		// AppConfig.selectId or AppConfig.currentItem must already hold the chosen number before
		// this activity starts. Any other non-null extra keeps currentNum at 1.
		if (item != null && item.equals("ShouCanag")) {
			currentNum = AppConfig.selectId;
		} else if (item != null && item.equals("ReDo")) {
			currentNum = AppConfig.currentItem;
		}

		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		chouTiButton = (TextView) findViewById(R.id.app_title_chouti);
		chouTiButton.setVisibility(View.VISIBLE);
		questionView = (TextView) findViewById(R.id.select_question);
		optionA = (CheckBox) findViewById(R.id.select_a);
		optionB = (CheckBox) findViewById(R.id.select_b);
		optionC = (CheckBox) findViewById(R.id.select_c);
		optionD = (CheckBox) findViewById(R.id.select_d);
		answerLayout = findViewById(R.id.select_answer);
		resultView = (TextView) findViewById(R.id.select_result);
		explainView = (TextView) findViewById(R.id.select_explain);
		lastButton = (TextView) findViewById(R.id.my_last);
		nextButton = (TextView) findViewById(R.id.my_next);
		favoriteButton = (TextView) findViewById(R.id.my_shoucang);
		refreshButton = (TextView) findViewById(R.id.my_refresh);

		// An optional title extra replaces the default heading.
		String title = getIntent().getStringExtra("title");
		titleView.setText(title != null ? title : "选择题");

		// The question is shown before any resume prompt. selectNum 12 with no item extra asks to
		// resume over question 1, while arriving from favourites or the wrong-answer list never
		// asks.
		loadQuestion();

		// 没有跳转且有做题记录的，询问是否继续做题
		if (savedNum > 1 && item == null)
			showResumeDialog();
	}

	private void bindListeners() {
		backButton.setOnClickListener(new SelectFinishListener(this));
		// 标题栏的“跳转”打开跳转框
		chouTiButton.setOnClickListener(new SelectJumpListener(this));
		optionA.setOnClickListener(new SelectAnswerAListener(this));
		optionB.setOnClickListener(new SelectAnswerBListener(this));
		optionC.setOnClickListener(new SelectAnswerCListener(this));
		optionD.setOnClickListener(new SelectAnswerDListener(this));
		lastButton.setOnClickListener(new SelectPrevListener(this));
		nextButton.setOnClickListener(new SelectNextListener(this));
		favoriteButton.setOnClickListener(new SelectFavoriteListener(this));
		refreshButton.setOnClickListener(new SelectRefreshListener(this));
	}

	Html.ImageGetter imageGetter = new SelectImageGetter(this);
	private void showHtml(String htmlText, TextView target) {
		// "@##p.png$$@" becomes "<img src=p.png>", and SelectImageGetter is then asked for
		// "p.png".
		htmlText = htmlText.replace("@##", "<img src=");
		htmlText = htmlText.replace("$$@", ">");
		target.setText(Html.fromHtml(htmlText, imageGetter, null));
	}

	// 对题目适应不同屏幕情况
	public int computeScale(int itemWidth, int itemHeight) {
		// Divides the screen width by the image width in whole numbers. On a 720-pixel screen, a
		// 240-pixel image gives 3 and stays 3, a 360-pixel image gives 2, which drops to 1, and a
		// 100-pixel image gives 7, capped at 5.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int scale = dm.widthPixels / itemWidth;
		scale = scale > 5 ? 5 : scale;
		scale = scale <= 2 ? 1 : scale;
		return scale;
	}

	/**
	 * Shows the SelectItem row with this id, all options unticked and the answer hidden; an id
	 * with no row shows a message and blank options, and keeps the last answer.
	 */
	void showNumber(String id) {
		optionA.setChecked(false);
		optionB.setChecked(false);
		optionC.setChecked(false);
		optionD.setChecked(false);
		answerLayout.setVisibility(View.GONE);

		Database db = new Database(this);
		db.open();
		// The id is bound as a parameter, and a null cursor is taken to mean there is no such row.
		Cursor cur = db.query(false, "SelectItem", null, "id=?", new String[] { id }, null, null, null, null);
		if (cur != null) {
			// Each part gets a prefix: id "8" puts "8、" before the question text, and each option
			// gets its letter and a dot.
			showHtml(id + "、" + cur.getString(cur.getColumnIndex("question")), questionView);
			showHtml("A. " + cur.getString(cur.getColumnIndex("optionA")), optionA);
			showHtml("B. " + cur.getString(cur.getColumnIndex("optionB")), optionB);
			showHtml("C. " + cur.getString(cur.getColumnIndex("optionC")), optionC);
			showHtml("D. " + cur.getString(cur.getColumnIndex("optionD")), optionD);
			showHtml(cur.getString(cur.getColumnIndex("explain")), explainView);
			answer = cur.getString(cur.getColumnIndex("answer"));
			cur.close();
		} else {
			questionView.setText("题库中没有第" + id + "题");
			optionA.setText("");
			optionB.setText("");
			optionC.setText("");
			optionD.setText("");
		}
		db.close();
	}

	protected void loadQuestion() {
		// Converts currentNum to the text id that showNumber binds into its query.
		showNumber(String.valueOf(currentNum));
	}

	// 答错：记入错题本
	void recordWrong(String id) {
		Database db = new Database(this);
		db.open();
		// Each call opens and closes its own connection. An id with no row updates nothing.
		db.execSQL("update SelectItem set flag=1 where id=?", new Object[] { id });
		db.close();
	}

	// 答对：移出错题本
	void recordCorrect(String id) {
		Database db = new Database(this);
		db.open();
		// Setting flag 0 removes the question from the wrong-answer list the next time
		// ReDoActivity resumes.
		db.execSQL("update SelectItem set flag=0 where id=?", new Object[] { id });
		db.close();
	}

	// 弹出跳转框
	protected void showJumpDialog() {
		// SelectJumpDialogListener gets the inflated view to read the typed number. Only the two
		// buttons can close the dialog.
		View view = getLayoutInflater().inflate(R.layout.dialog, (ViewGroup) findViewById(R.id.dialog));
		AlertDialog.Builder ad = new AlertDialog.Builder(this, R.style.AlertDialog);
		ad.setTitle("跳转试题");
		ad.setView(view);
		ad.setPositiveButton("确认", new SelectJumpDialogListener(this, view));
		ad.setNegativeButton("取消", new SelectCancelDialogListener(this));
		ad.setCancelable(false);
		ad.show();
	}

	// 打赏提示框
	protected void showDonateDialog() {
		// The dialog is not cancelable, so the user must pick one of its two buttons.
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("友情打赏提醒");
		ad.setMessage("打赏成功后，提醒君会快乐的消失……" + "\n" + "同时你将获得VIP权限，免费赠送电脑题库软件");
		ad.setPositiveButton("我要打赏", new SelectJuanZengDialogListener(this));
		ad.setNegativeButton("残忍拒绝", new SelectLoseDialogListener(this));
		ad.setCancelable(false);
		ad.show();
	}

	// 接着上次浏览的题继续浏览
	public void showResumeDialog() {
		// Raised after the first question is already on screen, so choosing no simply keeps that
		// question.
		DialogBuilder builder = new DialogBuilder(this);
		builder.setTitle("提醒");
		builder.setMessage("您上次已经做到第" + savedNum + "题，你是否接着上次位置开始做题");
		builder.setPositiveButton("是", new SelectResetDialogListener(this));
		builder.setNegativeButton("否", new SelectDismissDialogListener(this));
		builder.create().show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// loadState must come first, because bindListeners attaches to views that only loadState
		// finds.
		setContentView(R.layout.activity_select);
		loadState();
		bindListeners();
	}
}
