/*
 * Unit tests of three list adapters that bind one ViewHolder to a first project and then to a
 * second, the way a RecyclerView reuses a row. Each test checks that the second project's own
 * buttons and labels are shown. Projects are parsed by Gson from small JSON strings, so only the
 * fields the adapters read are set.
 */
package com.renrivia.cgf_common.ui.roles.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.renrivia.AppTestCase;
import com.renrivia.cgf_common.model.bean.MyTaskInfoBean;
import com.renrivia.cgf_common.model.bean.MyTaskInfoCGFBean;
import com.renrivia.cgf_common.model.bean.SearchProjectListCgBean;
import com.renrivia.chegongfang.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A list's row is reused for another project, as a list does on a filter or a refresh: it shows that project's own buttons. */
public class ReusedRowsTest extends AppTestCase {

    /** The row that showed the adapter's first project, bound again to its second. */
    private static <T> BaseViewHolder reused(BaseQuickAdapter<T, BaseViewHolder> adapter) {
        // A real RecyclerView with a layout manager serves as the parent that onCreateViewHolder
        // inflates into.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // Both binds go to this one holder, so any view state the first bind sets and the second
        // does not reset reaches the assertions.
        BaseViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        return row;
    }

    /**
     * Gson's fromJson parses leniently, which is why the tests' JSON can leave keys unquoted.
     */
    private static <T> T project(Class<T> type, String json) {
        return new Gson().fromJson(json, type);
    }

    private static String label(BaseViewHolder row, int id) {
        return ((TextView) row.getView(id)).getText().toString();
    }

    @Test
    public void aNetworkConfirmationRowOffersItsOwnFourActions() {
        // Bound to stage_status 13 after a stage_status 6 project, the row must show these four
        // labels.
        BaseViewHolder row = reused(new TaskInfoCGFAdapter(R.layout.project_item, Arrays.asList(
                project(MyTaskInfoCGFBean.ProjectListBean.class, "{stage_status:6}"),
                project(MyTaskInfoCGFBean.ProjectListBean.class, "{stage_status:13}"))));
        assertEquals("下一步", label(row, R.id.operation_btn));
        assertEquals("退回", label(row, R.id.operation_btn_1));
        assertEquals("谢绝", label(row, R.id.operation_btn_2));
        assertEquals("编辑", label(row, R.id.operation_btn_3));
    }

    @Test
    public void aRowShowsItsActionAfterARowWithoutOne() {
        // In each pair the first project is bound first; the second must still end with btn_task
        // visible and labelled for itself.
        BaseViewHolder searched = reused(new SearchProject_CgAdapter(R.layout.item_task_info, Arrays.asList(
                project(SearchProjectListCgBean.ProjectListBean.class, "{stage_status:5,trainExamine:0}"),
                project(SearchProjectListCgBean.ProjectListBean.class, "{stage_status:2}")), "1"));
        BaseViewHolder task = reused(new TaskInfoAdapter(R.layout.item_task_info, Arrays.asList(
                project(MyTaskInfoBean.ProjectListBean.class, "{stage_status:5,trainExamine:0}"),
                project(MyTaskInfoBean.ProjectListBean.class, "{stage_status:2}")), "7"));
        BaseViewHolder start = reused(new SearchProject_CgAdapter(R.layout.item_task_info, Arrays.asList(
                project(SearchProjectListCgBean.ProjectListBean.class, "{stage_status:5}"),
                project(SearchProjectListCgBean.ProjectListBean.class, "{stage_status:3}")), "2"));
        // Labels match rows by index: the two stage_status 2 rows, then the stage_status 3 row.
        String[] labels = {"签约完成", "签约完成", "启动"};
        BaseViewHolder[] rows = {searched, task, start};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(View.VISIBLE, rows[i].getView(R.id.btn_task).getVisibility());
            assertEquals(labels[i], label(rows[i], R.id.btn_task));
        }
    }
}
