/*
 * Shows one work log with its author, note, summary and plan texts, receivers, comments, images
 * and attachments, and lets the reader reply or open the editor. loadData injects the presenter
 * through CrmComponent with this activity as the detail view. showDetail and showDetailWithFlags
 * are the view calls that bind data, and both end in bindDetail. bindDetail creates each section's
 * adapter the first time that section has data and afterwards only swaps the data and notifies.
 * The editable flag decides whether the edit menu appears, and a RESULT_OK returned under request
 * code 222 makes the presenter refresh.
 */
package com.teltefen.crm.business.log.detail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.squareup.picasso.Picasso;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.adapter.SizedImageAdapter;
import com.teltefen.crm.adapter.TextSelectAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.data.model.WorkLogBundle;
import com.teltefen.crm.data.model.WorkLogReceiver;
import com.teltefen.crm.data.model.WorkLogReply;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.FileUtils;
import com.teltefen.crm.util.UiHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SuppressWarnings({"ConstantConditions", "unused"})
@Route(path = "/business/log/detail")
public class LogDetailActivity extends BaseActivity implements LogDetailContract.View2 {

    // Null until loadData runs the component's inject, so nothing may use it earlier.
    @Inject
    LogDetailPresenter presenter;

    @BindView(R.id.text_time)
    TextView mTextTime;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.img_avatar)
    CircleImageView mImgAvatar;
    @BindView(R.id.text_remote)
    TextView mTextRemote;
    @BindView(R.id.text_comment)
    TextView mTextComment;
    @BindView(R.id.text_first_title)
    TextView mTextFirstTitle;
    @BindView(R.id.text_first_content)
    TextView mTextFirstContent;
    @BindView(R.id.text_second_title)
    TextView mTextSecondTitle;
    @BindView(R.id.text_second_content)
    TextView mTextSecondContent;
    @BindView(R.id.recycler_people)
    RecyclerView mRecyclerPeople;
    @BindView(R.id.recycler_comment)
    RecyclerView mRecyclerComment;
    @BindView(R.id.recycler_img)
    RecyclerView mRecyclerImg;
    @BindView(R.id.recycler_annex)
    RecyclerView mRecyclerAnnex;
    @BindView(R.id.img_tag)
    ImageView mImgTag;
    @BindView(R.id.img_status)
    ImageView mImgStatus;
    @BindView(R.id.edit_comment)
    AppCompatEditText mEditComment;
    @BindView(R.id.btn_replay)
    TextView mBtnReplay;
    @BindView(R.id.layout_comment)
    LinearLayout mLayoutComment;

    private ReceiverAdapter receiverAdapter;
    private CommentAdapter commentAdapter;
    private SizedImageAdapter imageAdapter;
    private TextSelectAdapter annexAdapter;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    // Set by showDetailWithFlags and read when the options menu is built.
    private boolean editable = false;

    // Removes the global layout listener from the decor view only if one is set, then drops the
    // reference.
    @Override
    public void releasePresenter() {
        super.releasePresenter();

        if (layoutListener != null) {
            getWindow().getDecorView().getViewTreeObserver()
                    .removeOnGlobalLayoutListener(layoutListener);
        }

        layoutListener = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_detail;
    }

    // Injection comes first so the presenter exists before anything calls it; nested scrolling is
    // switched off on all four lists, so they do not pass nested scroll events to a parent.
    @Override
    public void loadData() {
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setLogDetail(this))
                .build().inject(this);

        mRecyclerImg.setNestedScrollingEnabled(false);
        mRecyclerComment.setNestedScrollingEnabled(false);
        mRecyclerPeople.setNestedScrollingEnabled(false);
        mRecyclerAnnex.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, and results that are not RESULT_OK, are ignored here.
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            presenter.refreshAfterSave();
        }
    }

    // Unlike showDetailWithFlags, this leaves the edit flag, the read badge and the comment bar as
    // they were.
    @Override
    public void showDetail(WorkLogBundle logBundle) {
        mEditComment.setText("");
        UiHelper.hideKeyboard(this);

        bindDetail(logBundle);
    }

    // showComment toggles the reply bar; the read badge appears only when the log is both editable
    // and marked read, so an editable but unread log hides it.
    @Override
    public void showDetailWithFlags(WorkLogBundle workLogBundle, boolean isEditable, boolean showComment) {
        mLayoutComment.setVisibility(showComment ? View.VISIBLE : View.GONE);

        editable = isEditable;

        mImgStatus.setVisibility(isEditable && workLogBundle.getWorkLog().isRead() ? View.VISIBLE : View.GONE);

        mEditComment.setText("");

        bindDetail(workLogBundle);
    }

    // Text fields are always overwritten, but each list section is filled only when its data is
    // non-empty, so an empty list or path leaves that section as it was.
    private void bindDetail(WorkLogBundle logBundle) {
        UiHelper.loadAvatar(logBundle.getWorkLog().getCreateAvatar(), mImgAvatar);

        mTextRemote.setText(logBundle.getWorkLog().getNote());
        mTextName.setText(logBundle.getWorkLog().getCreateName());
        mTextTime.setText(UiHelper.formatDateTime(logBundle.getWorkLog().getCreateTime()));

        mTextFirstContent.setText(logBundle.getWorkLog().getLogContent());
        mTextSecondContent.setText(logBundle.getWorkLog().getWorkPlan());

        // A type other than "1", "2" or "3" leaves both titles and the tag icon unchanged.
        if (!TextUtils.isEmpty(logBundle.getWorkLog().getLogType())) {
            switch (logBundle.getWorkLog().getLogType()) {
                case "1":
                    mTextFirstTitle.setText(String.format("今日工作总结(%s)",
                            CrmUtils.formatDay(logBundle.getWorkLog().getLogDate())));
                    mTextSecondTitle.setText("明日工作计划");
                    mImgTag.setImageResource(R.mipmap.icon_tag_daily);

                    break;
                case "2":
                    mTextFirstTitle.setText(String.format("本周工作总结(%s)",
                            CrmUtils.formatDayRange(logBundle.getWorkLog().getLogDate())));
                    mTextSecondTitle.setText("下周工作计划");
                    mImgTag.setImageResource(R.mipmap.icon_tag_weekly);

                    break;
                case "3":
                    mTextFirstTitle.setText(String.format("本月工作总结(%s)",
                            CrmUtils.formatMonth(logBundle.getWorkLog().getLogDate())));
                    mTextSecondTitle.setText("下月工作计划");
                    mImgTag.setImageResource(R.mipmap.icon_tag_monthly);

                    break;
            }
        }

        if (logBundle.getReceiveList() != null && !logBundle.getReceiveList().isEmpty()) {
            // Receivers show five per row; later calls swap in the new list instead of building a
            // new adapter.
            if (receiverAdapter == null) {
                mRecyclerPeople.setLayoutManager(new GridLayoutManager(this, 5));
                receiverAdapter = new ReceiverAdapter(logBundle.getReceiveList());
                mRecyclerPeople.setAdapter(receiverAdapter);
            } else {
                receiverAdapter.setReceivers(logBundle.getReceiveList());
                receiverAdapter.notifyDataSetChanged();
            }
        }

        if (logBundle.getList() != null && !logBundle.getList().isEmpty()) {
            // Comments show one per row and are replaced the same way on later calls.
            if (commentAdapter == null) {
                mRecyclerComment.setLayoutManager(new LinearLayoutManager(this));
                commentAdapter = new CommentAdapter(logBundle.getList());
                commentAdapter = new CommentAdapter(logBundle.getList());
                mRecyclerComment.setAdapter(commentAdapter);
            } else {
                commentAdapter.setComments(logBundle.getList());
                commentAdapter.notifyDataSetChanged();
            }
        }

        if (!TextUtils.isEmpty(logBundle.getWorkLog().getImgPath())) {
            // Images show three per row; the click consumer is registered only when the adapter is
            // first created.
            if (imageAdapter == null) {
                mRecyclerImg.setLayoutManager(new GridLayoutManager(this, 3));
                imageAdapter = new SizedImageAdapter();
                mRecyclerImg.setAdapter(imageAdapter);

                imageAdapter.observePositionClick(UnreadCountConsumer.create(this));
            }

            List<ImageItem> images = new ArrayList<>();
            // Each comma-separated piece becomes one ImageItem, so "a.jpg,b.jpg" gives two grid
            // cells.
            String[] paths = logBundle.getWorkLog().getImgPath().split(",");

            for (String path : paths) {
                ImageItem imageItem = new ImageItem();
                imageItem.setPath(path);
                images.add(imageItem);
            }

            imageAdapter.setImages(images);
            imageAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(logBundle.getWorkLog().getAttachmentPath())) {
            // Attachments are shown as green, left-aligned text rows without separators.
            if (annexAdapter == null) {
                mRecyclerAnnex.setLayoutManager(new LinearLayoutManager(this));
                annexAdapter = new TextSelectAdapter();
                mRecyclerAnnex.setAdapter(annexAdapter);

                annexAdapter.setTextColor(UiHelper.getColor(this, R.color.main_green));
                annexAdapter.setGravity(Gravity.LEFT);
                annexAdapter.setSeparatorVisible(false);

                annexAdapter.observePositionClick(StatusConsumer.create(this));
            }

            List<TaggedValue> annexList = new ArrayList<>();
            // The label shows the file name from FileUtils.getFileName, while the title keeps the
            // full path that openAnnex later opens.
            String[] paths = logBundle.getWorkLog().getAttachmentPath().split(",");

            for (String path : paths) {
                TaggedValue taggedValue = new TaggedValue();
                taggedValue.setLabel(FileUtils.getFileName(path));
                taggedValue.setTitle(path);

                annexList.add(taggedValue);
            }


            annexAdapter.setItems(annexList);
            annexAdapter.notifyDataSetChanged();
        }
    }

    // integer indexes the annex adapter's current items, and the stored path is opened.
    void openAnnex(Integer integer) throws Exception {
        // The cast assumes every item is a TaggedValue, which holds because bindDetail sets only
        // TaggedValue lists.
        TaggedValue taggedValue = (TaggedValue) annexAdapter.getItems().get(integer);

        presenter.openUrl(taggedValue.getTitle());
    }

    // Works out the reply button's bounds in window coordinates, and a touch strictly inside them
    // does not hide the keyboard. Despite their names, btnWidth and btnHeight hold the right and
    // bottom edges: a 120×80 button at (600, 1700) catches touches with 600 < x < 720 and 1700 < y
    // < 1780. The event is always passed on to super.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int[] location = {0, 0};

        mBtnReplay.getLocationInWindow(location);
        int btnX = location[0];
        int btnY = location[1];

        int btnHeight = mBtnReplay.getHeight() + btnY;
        int btnWidth = mBtnReplay.getWidth() + btnX;

        final boolean onAdd = ev.getX() > btnX && ev.getX() < btnWidth
                && ev.getY() > btnY && ev.getY() < btnHeight;

        if (!onAdd) {
            UiHelper.hideKeyboardOnOutsideTouch(ev, this);
        }

        return super.dispatchTouchEvent(ev);
    }

    // Only the length is checked, so whitespace-only text counts as non-empty; an empty box gets a
    // toast instead of a request.
    @OnClick(R.id.btn_replay)
    public void onClick() {
        if (!TextUtils.isEmpty(mEditComment.getText().toString())) {
            presenter.sendReply(mEditComment.getText().toString());
        } else {
            showToast("评论内容不能为空");
        }
    }

    // Both getters return the same injected presenter.
    @Override
    public Presenter getPresenter() {
        return getScreenPresenter();
    }

    public LogDetailContract.Presenter getScreenPresenter() {
        return presenter;
    }

    void openCircle(Integer integer) throws Exception {
        presenter.openBigCircle(integer);
    }

    // Keeps a reference to the bundle's receiver list; setReceivers only swaps that reference, so
    // the caller must call notifyDataSetChanged, and a null list counts as zero items.
    private class ReceiverAdapter extends BaseClickAdapter {

        private List<WorkLogReceiver> receivers;

        private ReceiverAdapter(List<WorkLogReceiver> receivers) {
            this.receivers = receivers;
        }

        private void setReceivers(List<WorkLogReceiver> receivers) {
            this.receivers = receivers;
        }

        @Override
        public int getItemCount() {
            return receivers == null ? 0 : receivers.size();
        }

        public ReceiverViewHolder createReceiverHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_log_receiver, parent, false);
            return new ReceiverViewHolder(view);
        }

        public void bindReceiver(ReceiverViewHolder holder, int position) {
            WorkLogReceiver receiver = receivers.get(position);

            UiHelper.loadAvatar(receiver.getReceiverAvatar(), holder.avatar);

            holder.name.setText(UiHelper.truncateText(receiver.getReceiverName(), 4));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindReceiver((ReceiverViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createReceiverHolder(parent, viewType);
        }
    }

    // Looks up the avatar and name views once per holder, so binding only sets values.
    private class ReceiverViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatar;
        TextView name;

        private ReceiverViewHolder(View itemView) {
            super(itemView);

            avatar = (CircleImageView) itemView.findViewById(R.id.img_avatar);
            name = (TextView) itemView.findViewById(R.id.text_name);
        }
    }

    // Follows the same pattern as ReceiverAdapter for reply entries: a swapped list needs
    // notifyDataSetChanged, and null means no rows.
    private class CommentAdapter extends BaseClickAdapter {

        private List<WorkLogReply> comments;

        private CommentAdapter(List<WorkLogReply> comments) {
            this.comments = comments;
        }

        private void setComments(List<WorkLogReply> comments) {
            this.comments = comments;
        }

        @Override
        public int getItemCount() {
            return comments == null ? 0 : comments.size();
        }

        public CommentViewHolder createCommentHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_logdatail_comment, parent, false);
            return new CommentViewHolder(view);
        }

        public void bindComment(CommentViewHolder holder, int position) {
            WorkLogReply comment = comments.get(position);

            // Picasso loads the avatar only for a non-empty address; otherwise the holder's image
            // view is left as it is.
            if (!TextUtils.isEmpty(comment.getCreateAvatar())) {
                Picasso.with(holder.itemView.getContext())
                        .load(comment.getCreateAvatar())
                        .into(holder.avatar);
            }

            holder.name.setText(comment.getCreateName());
            // Reply times show month, day, hour and minute, without the year.
            holder.time.setText(UiHelper.formatDate(comment.getCreateTime(), "MM-dd HH:mm"));
            holder.content.setText(comment.getReplyContent());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindComment((CommentViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createCommentHolder(parent, viewType);
        }
    }

    // Holds the four views that each reply row binds, found once when the row is created.
    private class CommentViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatar;
        TextView name;
        TextView time;
        TextView content;

        private CommentViewHolder(View itemView) {
            super(itemView);

            avatar = (CircleImageView) itemView.findViewById(R.id.img_avatar);
            name = (TextView) itemView.findViewById(R.id.text_name);
            content = (TextView) itemView.findViewById(R.id.text_content);
            time = (TextView) itemView.findViewById(R.id.text_time);
        }
    }

    // The menu is inflated only when editable is true, and returning false shows no menu; because
    // Android builds the menu on demand, a later change to editable takes effect only once the
    // menu is built again.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (editable) {
            getMenuInflater().inflate(R.menu.menu_single_edit, menu);
        }

        return editable;
    }

    // The edit item is consumed after the presenter is asked to start editing; any other item
    // falls through to the base class.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;

        switch (item.getItemId()) {
            case R.id.action_edit:
                presenter.editLog();

                consumed = true;

                break;
            default:
                consumed = super.onOptionsItemSelected(item);

                break;
        }

        return consumed;
    }

}
