/*
 * A month grid that lets the user pick a date range. It shows the month monthNum steps away from
 * the current one. initData builds one CalendarBean per leading blank cell and per day, marks each
 * day past, today or normal, and hands the list to a fresh CalendarAdapter. A tap toggles one day,
 * then recomputes every cell: the first and last selected cells become "1", the cells between them
 * "2", and all others "0". The last and next buttons shift monthNum and rebuild fresh beans, so
 * earlier taps are not carried over.
 */
package com.rennodex.beike.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.rennodex.beike.R;
import com.rennodex.beike.adapter.CalendarAdapter;
import com.rennodex.beike.bean.CalendarBean;
import com.rennodex.beike.databinding.ViewCalendarBinding;
import com.rennodex.beike.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends FrameLayout {

    /**
     * These codes go into CalendarBean.valueType through initData; of the three, only PAST_DUE_DAY
     * changes behaviour, because taps on such days are ignored.
     */
    public static String NORMAL_DAY = "0"; //普通的天
    public static String PAST_DUE_DAY = "-1";//过期的天
    public static String TO_DAY = "1"; //今天

    private Context context;
    private ViewCalendarBinding binding;
    private CalendarAdapter adapter;

    /**
     * Month offset from the current month: 0 is this month, and a negative value is an earlier
     * month, which dayType treats as entirely past.
     */
    private int monthNum = 0;

    private String currentDate;
    /**
     * Number of blank cells before day 1, taken from CalendarUtils.getDayOfWeekByDate for the
     * shown month.
     */
    private int dayIndex = -1;

    private List<CalendarBean> calendarBeans;

    public CalendarView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The binding must exist before initViews, initData and initListener touch its views; the
     * inflated view is added to this layout only at the end.
     */
    private void initView(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.view_calendar, null);
        binding = DataBindingUtil.bind(view);
        initViews();
        initData(context);
        initListener();
        addView(view);
    }

    private void initViews() {
        binding.date.setText(CalendarUtils.getCurrentYearMonthString(monthNum));
    }

    private void initListener() {
        binding.calendarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count the leading blank cells too, so position indexes the adapter's
                // list directly.
                List<CalendarBean> dataList = adapter.getDataList();
                CalendarBean calendarBean = dataList.get(position);
                if (calendarBean.getValueType().equals(PAST_DUE_DAY)) {
                    return;
                }
                if (calendarBean.getSelectType().equals("1")) {
                    calendarBean.setSelectType("0");
                } else {
                    calendarBean.setSelectType("1");
                }

                // This loop counts the "1" cells, clearing each as it goes. The first becomes
                // temp_start and the last becomes temp_end, except that a tap strictly between
                // them becomes the end. Example with 5 and 10 selected: tapping 7 gives 5..7,
                // tapping 12 gives 5..12, and tapping 3 gives 3..10.
                int selectNumber = 0;//定义一个标志来判断选中了几个。
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getSelectType().equals("1")) {
                        dataList.get(i).setSelectType("0");
                        selectNumber++;
                        if (selectNumber == 1) {
                            temp_start = i;//如果选中了一个，把 i 赋值给 temp_start；
                        }
                        if (selectNumber >= 2) {//如果选中了两个
                            temp_end = i;//把 i 复制给 temp_end
                        /*
                            如果当前位置 position>temp_start 并且 position<temp_end 那么就把 position 赋值给 temp_end
                            这样做是为了重置 temp_end
                         */
                            if (position > temp_start && position < temp_end) {
                                temp_end = position;
                            }
                        }
                    }
                }

                // "2" cells are not counted above, so only the two endpoints carry range state
                // between taps.
                for (int i = 0; i < dataList.size(); i++) {
                    //selectNumber>=2 说明已经选中两个了。如果当前循环到的下标大于 temp_start 并且 小于 temp_end 就把 中间位置设置为选中状态。其余设置为非选中状态
                    if (selectNumber >= 2) {
                        if (i > temp_start && i < temp_end) {
                            dataList.get(i).setSelectType("2");//中间位置
                        } else {
                            dataList.get(i).setSelectType("0");
                        }
                    } else {
                        //如果没有只选中两个，就全部设置为非选中状态
                        dataList.get(i).setSelectType("0");
                    }
                }

                // With one selection, temp_end may hold a stale value from an earlier tap, but it
                // is only read when two or more cells were counted.
                if (selectNumber == 1) {
                    dataList.get(temp_start).setSelectType("1");
                } else if (selectNumber >= 2) {
                    dataList.get(temp_start).setSelectType("1");
                    dataList.get(temp_end).setSelectType("1");
                }
                adapter.notifyDataSetChanged();

            }
        });


        binding.last.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                lastMonth();
            }
        });
        binding.next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                nextMonth();
            }
        });
    }

    /**
     * Returns only "1" cells: after a tap there are at most two, the range endpoints. The "2"
     * cells between them are left out.
     */
    public List<CalendarBean> getSelectDate() {
        List<CalendarBean> selectDateList = new ArrayList<>();
        List<CalendarBean> dataList = adapter.getDataList();
        if (dataList != null && dataList.size() > 0) {
            for (CalendarBean item : dataList) {
                if (item.getSelectType().equals("1")) {
                    selectDateList.add(item);
                }
            }
        }
        return selectDateList;
    }

    /**
     * These fields keep their values between taps; the click handler assigns them before it reads
     * them.
     */
    int temp_end = 0;
    int temp_start = 0;


    public void nextMonth() {
        monthNum++;
        initViews();
        initData(context);
    }

    public void lastMonth() {
        monthNum--;
        initViews();
        initData(context);
    }

    private void initData(Context context) {
        // currentDate is split on "-": part 0 is parsed as the year and part 1 as the month, and
        // together they give the loop's day count.
        currentDate = CalendarUtils.getCurrentYearMonth(monthNum);
        calendarBeans = new ArrayList<>();
        String[] yearMonth = currentDate.split("-");
        int currentMonthDay = CalendarUtils.getDaysByYearMonth(Integer.parseInt(yearMonth[0]), Integer.parseInt(yearMonth[1]));
        dayIndex = CalendarUtils.getDayOfWeekByDate(currentDate);
        // Blank beans pad the grid so that day 1 lands after dayIndex empty cells.
        if (dayIndex>0){
            for (int index = 0; index < dayIndex; index++) {
                CalendarBean calendarBean=new CalendarBean();
                calendarBeans.add(calendarBean);
            }
        }
        for (int i = 1; i <= currentMonthDay; i++) {

            CalendarBean calendarBean=new CalendarBean();
            calendarBean.setValue(String.valueOf(i));
            if (dayType(i).equals(PAST_DUE_DAY)){
                calendarBean.setValueType(PAST_DUE_DAY);
            }else if (dayType(i).equals(NORMAL_DAY)){
                calendarBean.setValueType(NORMAL_DAY);
            }else {
                calendarBean.setValueType(TO_DAY);
            }

            calendarBeans.add(calendarBean);
        }

        // A new adapter replaces the old one on every month change, which drops any selection.
        adapter=new CalendarAdapter(context,calendarBeans);
        binding.calendarGrid.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Position is a day number from 1 in the shown month. Every day of an earlier month is past and
     * every day of a later one normal; in this month it is compared with the current day.
     */
    private String dayType(int position) {
        // && binds tighter than ||, so this reads monthNum < 0 || (monthNum == 0 && position <
        // today). Example, with the current day 15 and monthNum 0: day 14 is past, day 15 is
        // today, and day 16 is normal.
        if (monthNum < 0 || monthNum == 0 && position<CalendarUtils.getCurrentDate()) {
            return PAST_DUE_DAY;
        } else if (monthNum == 0 && position==CalendarUtils.getCurrentDate()) {
            //当天的话
            return TO_DAY;
        } else {
            return NORMAL_DAY;
        }
    }
}
