/*
 * A form row with a left label and a right value text that, when tapped, opens a wheel picker and
 * lets its listeners receive the chosen value. The constructor reads all XML attributes into
 * fields and then inflates and configures the children, so the fields are set before the views use
 * them. The type attribute picks the picker: 1 opens a date, time or date-time picker chosen by
 * timeType; 2 opens an area picker; 3 opens an options picker loaded from fileName, or the one
 * built by setList. Each picker is built on the first tap and reused afterwards, so listeners and
 * the title it uses are captured at that moment. setListData and setGrideData instead fill one
 * shared list and show a list or grid dialog through DialogManager.
 */
package com.example.framwork.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.framwork.R;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import app.model.Pickable;
import app.model.PickerItem;
import app.ui.util.DialogManager;
import app.ui.util.PickerUtil;
import app.ui.util.ToastUtil2;

import java.util.ArrayList;
import java.util.List;

public class CustomSelectTextView1 extends LinearLayout {

    /**
     * Gates the tap handler; when false a tap does nothing. Read from XML with a default of true
     * and changed through setTextClickable.
     */
    private boolean clickable;
    private TextView leftTextView;
    private TextView rightTextView;


    /**
     * Shared by the type 3 tap path and setList; whichever creates it first wins, and setList
     * overwrites it on every call.
     */
    private OptionsPickerView listPicker;
    private TimePickerView timePicker;
    /**
     * Area picker for type 2, built on the first tap with the current areaShow and
     * cityClickListener.
     */
    private OptionsPickerView secondaryPicker;
    private Context context;
    private String leftText;
    private String rightText;
    /**
     * Color resource IDs rather than color values; they are resolved with ContextCompat in
     * initView, and themeColor is passed on as an ID.
     */
    private int leftColor;
    private int rightColor;
    private int themeColor;
    /**
     * Width in pixels from getDimension; 0, the default, means the label wraps its content.
     */
    private float leftWidth;
    /**
     * The same list object is cleared and refilled by both dialog setters, so the reference handed
     * to a dialog at creation is the one later refilled.
     */
    List<PickerItem> dialogListInfos;
    Dialog listDialog;
    Dialog gridDialog;
    private String rightHint;
    /**
     * 1 = time picker, 2 = area picker (the default), 3 = options picker; any other value makes a
     * tap do nothing beyond hiding the keyboard.
     */
    private int type;
    /**
     * Only read when the time picker is first built: 1 = date, 2 = time, anything else = date and
     * time.
     */
    private int timeType;
    /**
     * 1 (the default) aligns the right text left; any other value aligns it right.
     */
    private int rightGravity;
    private String title;
    private String fileName;
    private boolean tipsGone =false;
    private boolean areaShow =true;

    /**
     * The only constructor takes attributes, so the view is meant to be inflated from XML; all
     * setup runs from initAttributes.
     */
    public CustomSelectTextView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }


    private void initView() {
        // attachToRoot is true, so the children become part of this layout and the findViewById
        // calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_select_text_view1, this, true);
        leftTextView = findViewById(R.id.tv_left);
        rightTextView = findViewById(R.id.tv_right);
        leftTextView.setTextColor(androidx.core.content.ContextCompat.getColor(context,leftColor));
        rightTextView.setTextColor(androidx.core.content.ContextCompat.getColor(context,rightColor));
        // For example leftWidth 0 gives a wrap-content label, while 120.7 pixels gives a fixed
        // width of 120 after the int cast.
        if (leftWidth == 0) {
            leftTextView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        } else {
            leftTextView.setLayoutParams(new LinearLayout.LayoutParams((int)leftWidth, LayoutParams.WRAP_CONTENT));
        }
        rightTextView.setGravity(rightGravity==1?Gravity.LEFT:Gravity.RIGHT);
        leftTextView.setText(leftText);
        // Leaves the right text untouched when the attribute is missing or empty, so the hint set
        // next shows instead.
        if (!TextUtils.isEmpty(rightText)) {
            rightTextView.setText(rightText);
        }
        rightTextView.setHint(rightHint);
        // Must run after rightTextView is found, since a false value clears its drawables.
        setTextClickable(clickable);

        dialogListInfos = new ArrayList<>();

        // Removes the left label's compound drawables when tipsGone is true.
        if(tipsGone){
            leftTextView.setCompoundDrawables(null,null,null,null);
        }

        // Calls the View listener setter; the class's own setOnClickListener overload takes a
        // picker listener type and does not replace this tap handler.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clickable) {
                    return;
                }
                // Hides any open soft keyboard before the picker appears over the screen.
                hideKeyboard(rightTextView);
                if (type == 1) {
                    // Built once: later changes to timeType, title or timeSelectListener do not
                    // reach an existing picker.
                    if (timePicker == null) {
                        if (timeType == 1) {
                            timePicker = PickerUtil.getInstance().createTimePicker(context,PickerUtil.TYPE_DATE, themeColor,timeSelectListener, new CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                                    TextView title = v.findViewById(R.id.tv_title);
                                    // Falls back to a default date label when no title attribute
                                    // was given.
                                    title.setText(TextUtils.isEmpty(CustomSelectTextView1.this.title)? "日期":CustomSelectTextView1.this.title);
                                    tvConfirm.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // returnData comes before dismiss so the current wheel
                                            // selection is delivered to timeSelectListener.
                                            timePicker.returnData();
                                            timePicker.dismiss();
                                        }
                                    });
                                    tvCancel.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            timePicker.dismiss();
                                        }
                                    });
                                }
                            });
                        } else if (timeType == 2) {
                            timePicker = PickerUtil.getInstance().createTimePicker(context, PickerUtil.TYPE_TIME,themeColor,timeSelectListener, new CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                                    TextView title = v.findViewById(R.id.tv_title);
                                    TextView lable = v.findViewById(R.id.lable);
                                    // The extra label is made visible for the time and date-time
                                    // layouts but not for the date-only one.
                                    lable.setVisibility(VISIBLE);
                                    title.setText(TextUtils.isEmpty(CustomSelectTextView1.this.title)? "日期":CustomSelectTextView1.this.title);
                                    tvCancel.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            timePicker.dismiss();
                                        }
                                    });
                                    tvConfirm.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            timePicker.returnData();
                                            timePicker.dismiss();
                                        }
                                    });

                                }
                            });
                        } else {
                            timePicker = PickerUtil.getInstance().createTimePicker(context, PickerUtil.TYPE_DATETIME,themeColor,timeSelectListener, new CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                                    TextView title = v.findViewById(R.id.tv_title);
                                    TextView lable = v.findViewById(R.id.lable);
                                    lable.setVisibility(VISIBLE);
                                    title.setText(TextUtils.isEmpty(CustomSelectTextView1.this.title)? "日期":CustomSelectTextView1.this.title);
                                    tvCancel.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            timePicker.dismiss();
                                        }
                                    });
                                    tvConfirm.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            timePicker.returnData();
                                            timePicker.dismiss();
                                        }
                                    });
                                }
                            });
                        }
                    }
                    timePicker.show();
                } else if (type == 2) {
                    if (secondaryPicker == null) {
                        // cityClickListener must be set before the first type 2 tap, as its value
                        // at this moment is what the picker keeps.
                        secondaryPicker = PickerUtil.getInstance().loadAreaPicker(context,areaShow,cityClickListener, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                                TextView cancel = v.findViewById(R.id.tv_cancel);
                                cancel.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        secondaryPicker.dismiss();
                                    }
                                });
                                tvConfirm.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Same confirm order as the time picker: deliver the
                                        // selection, then close.
                                        secondaryPicker.returnData();
                                        secondaryPicker.dismiss();
                                    }
                                });
                            }
                        });
                    }
                    secondaryPicker.show();
                } else if (type == 3) {
                    // If setList already ran, listPicker exists and the JSON file named by
                    // fileName is never loaded.
                    if (listPicker == null) {
                        listPicker = PickerUtil.getInstance()
                                .loadJsonPicker(context,fileName,clickListener, new CustomListener() {
                                    @Override
                                    public void customLayout(View v) {
                                        TextView title = v.findViewById(R.id.tv_title);
                                        // Unlike the time picker there is no fallback, so a
                                        // missing title attribute sets null text.
                                        title.setText(CustomSelectTextView1.this.title);
                                        TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                                        TextView cancel = v.findViewById(R.id.tv_cancel);
                                        cancel.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                listPicker.dismiss();
                                            }
                                        });
                                        tvConfirm.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                listPicker.returnData();
                                                listPicker.dismiss();
                                            }
                                        });
                                    }
                                });
                    }
                    // Skips show when the picker is still null after the load call.
                    if (listPicker != null) {
                        listPicker.show();
                    }
                }
            }
        });
    }

    //动态隐藏键盘
    public void hideKeyboard(TextView editText) {
        // Uses the window token of the passed view, so it works with any view attached to the same
        // window.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        // Every attribute is read from the same styleable and the array is recycled once all reads
        // are done.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomSelectTextView);
        clickable = ta.getBoolean(R.styleable.CustomSelectTextView_cstv_click, true);
        tipsGone = ta.getBoolean(R.styleable.CustomSelectTextView_cstv_istipsgone,false);
        areaShow = ta.getBoolean(R.styleable.CustomSelectTextView_cstv_is_area_show,true);
        leftText = ta.getString(R.styleable.CustomSelectTextView_cstv_left);
        rightText = ta.getString(R.styleable.CustomSelectTextView_cstv_right);
        // getResourceId returns the black color resource when the attribute is absent.
        themeColor = ta.getResourceId(R.styleable.CustomSelectTextView_cstv_theme_color, R.color.black);
        leftColor = ta.getResourceId(R.styleable.CustomSelectTextView_cstv_left_color, R.color.black);
        rightColor = ta.getResourceId(R.styleable.CustomSelectTextView_cstv_right_color, R.color.black);
        leftWidth = ta.getDimension(R.styleable.CustomSelectTextView_cstv_left_w, 0);
        rightHint = ta.getString(R.styleable.CustomSelectTextView_cstv_right_hint);
        // Defaults to 2, so a row without a type attribute opens the area picker.
        type = ta.getInt(R.styleable.CustomSelectTextView_cstv_type, 2);
        timeType = ta.getInt(R.styleable.CustomSelectTextView_cstv_time_type, 1);
        title = ta.getString(R.styleable.CustomSelectTextView_cstv_title);
        fileName = ta.getString(R.styleable.CustomSelectTextView_cstv_filename);
        rightGravity = ta.getInt(R.styleable.CustomSelectTextView_cstv_right_gravity,1);
        ta.recycle();
        // Runs last because initView reads every field set above.
        initView();
    }

    /**
     * Only a false value changes the drawables; passing true later does not restore them, it only
     * re-enables taps.
     */
    public void setTextClickable(boolean clickable) {
        this.clickable = clickable;
        if (!clickable) {
            rightTextView.setCompoundDrawables(null, null, null, null);
        }

    }

    private PickerUtil.OnAddressSelectedListener cityClickListener;

    public void setOnCityClickListener(PickerUtil.OnAddressSelectedListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }

    private PickerUtil.OnPickerClickListener clickListener;
    private OnTimeSelectListener timeSelectListener;
    /**
     * Overload of setOnClickListener with a picker listener type; the value is handed to the
     * options picker built by a type 3 tap or by setList.
     */
    public void setOnClickListener(PickerUtil.OnPickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Needed before the first type 1 tap; the time picker keeps the listener present when it is
     * built.
     */
    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener){
        this.timeSelectListener =timeSelectListener;
    }

    public void setTowOnClickListener(PickerUtil.PickerListener clickDialogListener){
    }


    /**
     * Passed to the list or grid dialog only when that dialog is first created.
     */
    DialogManager.OnItemClickListener itemClickListener;
    public void setOnItemClickListener(DialogManager.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * An empty list shows a toast and returns, keeping the previous contents; a null list throws
     * on size().
     */
    public void setListData(List<? extends PickerItem> datas){
        if(datas.size() == 0){
            ToastUtil2.showToast( context,"暂未获取到任何数据！");
            return;
        }
        dialogListInfos.clear();
        dialogListInfos.addAll(datas);
        if(listDialog == null){
            // Created once; later calls only refill the shared list.
            listDialog = DialogManager.getInstance().createListDialog(context,dialogListInfos, themeColor,itemClickListener);
        }
        // Shows through the shared DialogManager rather than through listDialog directly.
        DialogManager.getInstance().showDialog();
    }

    /**
     * Same flow as setListData, but builds a grid dialog; both share dialogListInfos, so filling
     * one replaces the other's items.
     */
    public void setGrideData(List<? extends PickerItem> datas){
        if(datas.size() == 0){
            ToastUtil2.showToast( context,"暂未获取到任何数据！");
            return;
        }
        dialogListInfos.clear();
        dialogListInfos.addAll(datas);
        if(gridDialog == null){
            gridDialog = DialogManager.getInstance().createGridDialog(context, dialogListInfos, themeColor,itemClickListener);
        }
        DialogManager.getInstance().showDialog();
    }

    /**
     * Replaces listPicker with a new picker from the given items, so a later type 3 tap shows this
     * list instead of loading fileName.
     */
    public void setList(List<? extends Pickable> datas) {
        listPicker = PickerUtil.getInstance().createListPicker(context, datas,clickListener, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView title = v.findViewById(R.id.tv_title);
                title.setText(CustomSelectTextView1.this.title);
                TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                TextView cancel = v.findViewById(R.id.tv_cancel);
                cancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listPicker.dismiss();
                    }
                });
                tvConfirm.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listPicker.returnData();
                        listPicker.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Returns the live shared list, not a copy, so caller edits affect the dialogs.
     */
    public List<PickerItem> getDialogListInfos(){
        return dialogListInfos;
    }

    public String getLeftContent() {
        return leftTextView.getText().toString();
    }

    public TextView getLeftTextView(){
        return leftTextView;
    }

    public String getRightContent() {
        return rightTextView.getText().toString();
    }

    public String getRightHint(){
        // Returns an empty string instead of null when no hint is set.
        return rightTextView.getHint()==null?"":rightTextView.getHint().toString();
    }

    /**
     * A String argument picks the String overload below; both set the text the same way.
     */
    public void setRightContent(CharSequence message) {
        rightTextView.setText(message);
    }

    public void setRightContent(String text) {
        rightTextView.setText(text);
    }


    public void setLeftContent(String text) {
        leftTextView.setText(text);
    }

    public void setRightHint(CharSequence hint) {
        rightTextView.setHint(hint);
    }
}
