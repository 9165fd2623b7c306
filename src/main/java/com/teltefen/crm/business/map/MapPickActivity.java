/*
 * Lets the user pick a map position and return it to the caller, acting as the view for
 * MapPickPresenter. loadData builds the component with this activity passed to setMap, checks
 * location permission and installs the info-window and marker-drag hooks, relying on onCreate
 * having already fetched aMap. Positions from showPosition and from geocoding go back to
 * presenter.onPositionPicked, which calls showMarker; marker drags and the submit click report to
 * the presenter. The map view's lifecycle callbacks are forwarded from the matching activity
 * callbacks.
 */
package com.teltefen.crm.business.map;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.business.App;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.listener.MarkerDragAdapter;

import javax.inject.Inject;

@Route(path = "/business/map")
public class MapPickActivity extends BaseActivity implements MapPickContract.View2 {
    /**
     * Null until loadData runs the component's inject; the click, drag, geocode and location
     * callbacks all dereference it.
     */
    @Inject
    MapPickPresenter presenter;
    @BindView(R.id.mapview)
    MapView mMapview;
    @BindView(R.id.btn_submit)
    TextView mBtnSumbit;
    /**
     * Fetched from mMapview in onCreate; loadData, enableLocation and showMarker use it without a
     * null check.
     */
    private AMap aMap;
    /**
     * Given by the map in activate and cleared on deactivate and in releasePresenter;
     * onLocationResult drops fixes while it is null.
     */
    private LocationSource.OnLocationChangedListener onLocationChangedListener;
    /**
     * Built lazily on the first activate, then destroyed and nulled on deactivate or in
     * releasePresenter.
     */
    private AMapLocationClient locationClient;
    private GeocodeSearch geocodeSearch;
    private MarkerOptions markerOptions;
    private Marker marker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取地图控件引用
        mMapview.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapview.getMap();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapview.onResume（），实现地图生命周期管理
        mMapview.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapview.onPause（），实现地图生命周期管理
        mMapview.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapview.onSaveInstanceState（outState）， 实现地图生命周期管理
        mMapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapview.onDestroy()，实现地图生命周期管理
        mMapview.onDestroy();
    }

    @Override
    public MapPickContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @OnClick({R.id.btn_submit})
    public void onClick() {
        presenter.returnPickedPosition();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void loadData() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Builds the component with this activity handed to the module's setMap and injects
        // presenter; this must come before the callbacks below can reach the presenter.
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent()).setComponentModule(new ComponentModule().setMap(this)).build().inject(this);
        // Enables location now if the permissions are held; otherwise the answer comes back
        // through onRequestPermissionsResult.
        LocationPermissionHelper.checkAndStart(this);
        // Both callbacks return the same inflated view, showing the marker's title and snippet.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return createInfoWindowView(marker);
            }

            @Override
            public View getInfoContents(Marker marker) {
                return createInfoWindowView(marker);
            }
        });
        // Only the end of a drag is forwarded, so the presenter records the marker position once
        // per drag.
        aMap.setOnMarkerDragListener(new MarkerDragAdapter() {
            @Override
            public void onMarkerDragEnd(Marker marker) {
                super.onMarkerDragEnd(marker);
                presenter.onMarkerDragged(marker);
            }
        });
    }

    /**
     * Called by the permission helper once location may be used; enabling the my-location layer
     * below lets the map call the source's activate.
     */
    void enableLocation() {
        //设置定位监听
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener listener) {
                onLocationChangedListener = listener;
                // The client and its options are built once; a later activate only restarts the
                // existing client.
                if (locationClient == null) {
                    locationClient = new AMapLocationClient(MapPickActivity.this);
                    AMapLocationClientOption locationOption = new AMapLocationClientOption();
                    //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                    locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    //设置定位参数
                    locationClient.setLocationOption(locationOption);
                    locationClient.setLocationListener(new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation aMapLocation) {
                            onLocationResult(aMapLocation);
                        }
                    });
                }
                locationClient.startLocation();
            }

            @Override
            public void deactivate() {
                // The listener is cleared first so a late fix is ignored; nulling the client makes
                // the next activate build a new one.
                onLocationChangedListener = null;
                if (locationClient != null) {
                    locationClient.stopLocation();
                    locationClient.onDestroy();
                }
                locationClient = null;
            }

            // Only a fix with error code 0 is shown. The camera centres on the presenter's
            // selected position, not on the fix, at zoom 17, and updates then stop, so later
            // movement does not re-centre the map.
            void onLocationResult(AMapLocation aMapLocation) {
                if (onLocationChangedListener != null && aMapLocation != null) {
                    //显示系统小蓝点
                    if (aMapLocation != null
                            && aMapLocation.getErrorCode() == 0) {
                        onLocationChangedListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(presenter.getSelectedPosition(), 17f));
                        locationClient.stopLocation();
                    }
                }
            }
        });
        //设置是否可触发定位并显示定位层
        aMap.setMyLocationEnabled(true);
    }

    /**
     * Called by the permission helper when the permissions are missing or denied; it only shows a
     * toast.
     */
    void showLocationFailed() {
        //显示失败toast
        showToast("定位失败,请稍后重试");
    }

    private View createInfoWindowView(Marker marker) {
        // A new view is inflated with no parent on every call; the title fills the first text view
        // and the snippet the second.
        View infoWindowView = getLayoutInflater().inflate(R.layout.item_mark, null);
        TextView textView1 = (TextView) infoWindowView.findViewById(R.id.text_title);
        TextView textView2 = (TextView) infoWindowView.findViewById(R.id.text_content);
        textView1.setText(marker.getTitle());
        textView2.setText(marker.getSnippet());
        return infoWindowView;
    }

    @Override
    public void showPosition(LatLng latLng) {
        presenter.onPositionPicked(latLng);
    }

    @Override
    public void setSubmitVisible(Boolean b) {
        mBtnSumbit.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void searchAddress(String city, String name) {
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    // Takes the first match only when the status is 1000 and the list is
                    // non-empty; any other outcome passes null, which makes the presenter show the
                    // initial position.
                    if (i == 1000 && geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && !geocodeResult.getGeocodeAddressList().isEmpty()) {
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        LatLng latLng = new LatLng(geocodeAddress.getLatLonPoint().getLatitude(), geocodeAddress.getLatLonPoint().getLongitude());
                        presenter.onPositionPicked(latLng);
                    } else {
                        presenter.onPositionPicked((LatLng) null);
                    }
                }
            });
        }
        GeocodeQuery query = new GeocodeQuery(city, name);
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    @Override
    public void showMarker(String snippet, String title, LatLng latLng) {
        // Title, snippet and icon are set only on the first call; later calls move the stored
        // options, so a different title or snippet passed later is not shown.
        if (markerOptions == null) {
            markerOptions = new MarkerOptions()
                    .title(title)
                    .snippet(snippet)
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_shop))
                    .draggable(true)
                    .visible(true);
        } else {
            markerOptions.position(latLng);
        }

        if (marker != null) {
            marker.remove();
        }
        // Adding the marker and showing its window uses the info-window adapter set in loadData;
        // the camera then centres on the new position at zoom 17.
        marker = aMap.addMarker(markerOptions);
        marker.showInfoWindow();
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
    }

    @Override
    public void releasePresenter() {
        super.releasePresenter();
        // Destroys the location client and drops the listener and geocoder references; with the
        // listener null, onLocationResult ignores any fix still arriving.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = null;
        onLocationChangedListener = null;
        geocodeSearch = null;
    }
}
