/*
 * Loads the users offered on the pick screen and returns the chosen one. Users with role
 * agent_admin get a single unpaged list from getqd. Every other role gets employee pages of ten,
 * filtered by keyword, with users from the external_entity intent extra removed. In both paths a
 * doOnNext step creates or resets the shared users list, then onNext appends the results and
 * pushes the whole list to the view.
 */
package com.teltefen.crm.business.mine.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.data.subscriber.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UserListPresenter extends BasePresenter implements UserListContract.Presenter {

    private final DataRepository repository;
    private final UserPreferences userSession;
    private final UserListContract.View2 view;
    /**
     * The map is reused and cleared on every call, so no key from an earlier query carries over.
     */
    private Map<String, String> queryParams;
    /**
     * users holds everything loaded so far and is the same list the adapter shows; externalUsers
     * comes from the intent and may be null.
     */
    private List<UserInfo> users,externalUsers;

    @Inject
    UserListPresenter(DataRepository repository, UserPreferences userSession,
            UserListContract.View2 view) {
        this.repository = repository;
        this.view = view;
        this.userSession = userSession;
    }

    @Override
    public void start() {
        super.start();
        // The extra uses the same key that selectUser writes. A missing extra gives null, which
        // onNext checks before filtering.
        externalUsers = view.getHostActivity().getIntent().getParcelableArrayListExtra("external_entity");
        loadUsers(1, null);
    }


    /**
     * Creates the list on first use and empties it only for page 1, so later pages append to what
     * is already shown. Example: loading page 1 and then page 2, each returning ten users with
     * none excluded, leaves 20 users.
     */
    void prepareList(int cursor, PageResult o) throws Exception {
        if (null == users)
            users = new ArrayList<>();
        if (cursor == 1)
            users.clear();
    }

    /**
     * 加载用户
     *
     * @param position 页码
     * @param keyword  关键字
     */
    public void loadUsers(int position, String keyword) {
        if (null == queryParams) {
            queryParams = new HashMap<>();
        } else
            queryParams.clear();
        if (!isAgentAdmin()) {
            if (!TextUtils.isEmpty(keyword)) {
                queryParams.put("showName", keyword);
            }
            queryParams.put("isParent", String.valueOf(true));
            queryParams.put("isEmployee", String.valueOf(false));
            queryParams.put("isPagination", String.valueOf(true));
            // 不包含自己
            queryParams.put("isIncludeMe", String.valueOf(false));
            queryParams.put("pageNO", String.valueOf(position));
            queryParams.put("pageSize", String.valueOf(10));

            // prepareList runs in doOnNext, before onNext appends, so a page-1 response clears the
            // old results before its items are added.
            repository.employees(queryParams)
                    .doOnNext(o -> prepareList(position, o))
                    .subscribe(new ResponseObserver<PageResult<UserInfo>>(view) {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            super.onSubscribe(disposable);
                            addDisposable(disposable);
                        }

                        @Override
                        public void onNext(PageResult<UserInfo> result) {
                            super.onNext(result);
                            List<UserInfo> infoList = result.getItems();
                            if (externalUsers != null){
                                for (UserInfo userInfo : externalUsers){
                                    // List.remove matches with UserInfo.equals, and it changes the
                                    // list returned by getItems in place.
                                    infoList.remove(userInfo);
                                }
                            }
                            users.addAll(infoList);
                            view.showUsers(users);
                        }
                    });
        } else {
            // This branch ignores position and keyword, and resetUsers clears the list on every
            // response, so each load replaces the whole list.
            repository.getqd()
                    .doOnNext(o -> resetUsers(o))
                    .subscribe(new ResponseObserver<List<UserInfo>>(view) {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            super.onSubscribe(disposable);
                            addDisposable(disposable);
                        }

                        @Override
                        public void onNext(List<UserInfo> result) {
                            super.onNext(result);
                            users.addAll(result);
                            view.showUsers(users);
                        }
                    });
        }
    }

    /**
     * Unlike prepareList, this always clears, because this branch has no pages to append.
     */
    void resetUsers(List o) throws Exception {
        if (null == users)
            users = new ArrayList<>();
        else
            users.clear();
    }

    /**
     * integer is the adapter position, and it indexes users directly because the adapter shows
     * this same list. setResult comes before finish so the caller receives RESULT_OK with the user
     * under external_entity.
     */
    public void selectUser(Integer integer) {
        Intent intent = new Intent();
        intent.putExtra("external_entity",users.get(integer));
        view.getHostActivity().setResult(Activity.RESULT_OK,intent);
        view.getHostActivity().finish();
    }

    public boolean isAgentAdmin() {
        String role = userSession.getRole();
        // A null or empty role counts as not agent_admin, and the isEmpty check runs first so
        // equals is never called on null.
        return !TextUtils.isEmpty(role) && role.equals("agent_admin");
    }
}
