/*
 * Runs a foreground service that tracks an ongoing patrol. onStartCommand reads the task and
 * speech settings, shows the notification, and starts a per-second timer; the timer counts elapsed
 * time, stores it in the task's status row and posts it to the UI over the event bus. Each
 * location event can trigger an upload of buffered points once 30 seconds have passed, spoken
 * arrival and slow-down prompts for matching points, and buffering of the point when it lies more
 * than 10 metres from the newest one. The UI sends speak points and the travel direction back
 * through patrol_service_message events. mLocationSet is shared between the event thread and the
 * upload callbacks, so it is guarded by synchronizing on itself.
 */
package com.calmemex.module_maint.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.RxTimer;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolInfoPost;
import com.calmemex.module_maint.mvp.model.bean.PatrolInfoSimple;
import com.calmemex.module_maint.mvp.model.bean.PatrolLocation;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.calmemex.module_maint.mvp.model.bean.SpeakItem;
import com.calmemex.module_maint.mvp.model.event.PatrolClientMessage;
import com.calmemex.module_maint.mvp.model.event.PatrolServiceMessage;
import com.calmemex.module_maint.mvp.model.po.PatrolStatusPo;
import com.calmemex.module_maint.mvp.ui.activity.patrol.PatrolMapActivity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.UUID;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PatrolService extends Service implements TextToSpeech.OnInitListener {
    private static final String NOTIFICATION_CHANNEL_NAME = "DAILY_PATROL_CHANNEL";
    private LocationHelper mLocationHelper;
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Set when a request starts and cleared by its callbacks, so location events that arrive in
     * between skip uploading rather than sending the same points twice.
     */
    private volatile boolean mIsUploading;
    private PatrolTaskItem mTaskItem;
    /**
     * Seconds of patrol time; it resumes from the task's in-progress info the first time the timer
     * is created, then grows by one per tick.
     */
    private long mElapsedTime;
    private RxTimer mRxTimer;
    private TreeSet<PatrolLocation> mLocationSet;
    /**
     * Start of the current 30-second upload window; it is reset on start and after each successful
     * upload but not after a failure, so a failed upload is retried on the next location event.
     */
    private volatile long mLastUploadTime;
    private volatile TextToSpeech mTextToSpeech;
    private boolean mNeedSpeak;
    private List<SpeakItem> mSpeakItemList = new ArrayList<>();
    private int mPatrolDirection = C_Direction.UP;
    /**
     * Distances in metres at or below which the arrival and slow-down prompts fire; onStartCommand
     * overwrites both from preferences.
     */
    private int mArriveSpeakDistance = 200;
    private int mSpeedCutSpeakDistance = 500;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets this object receive location_info and patrol_service_message events;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initTextToSpeech();
        mLocationHelper = LocationHelper.getInstance();
        mLocationHelper.locationContinual();
        // Orders buffered points by fix time so last() is the newest point; a null point sorts
        // after all others, and a point with the same time as one already held compares equal and
        // is not added.
        mLocationSet = new TreeSet<>(new Comparator<PatrolLocation>() {
            @Override
            public int compare(PatrolLocation l1, PatrolLocation l2) {
                if (l1 == null) return 1;
                if (l2 == null) return -1;
                return (int) (l1.getTime() - l2.getTime());
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Everything else reads mTaskItem, so the intent must carry task_item;
        // START_REDELIVER_INTENT below makes the system deliver the same intent again if the
        // service is restarted.
        mTaskItem = intent.getParcelableExtra("task_item");
        mLastUploadTime = System.currentTimeMillis();
        mArriveSpeakDistance = SPUtils.getInstance().getInt("sp_arrive_in");
        mSpeedCutSpeakDistance = SPUtils.getInstance().getInt("sp_come_down");
        mNeedSpeak = SPUtils.getInstance().getBoolean("sp_is_broadcast");
        buildNotification();
        startTimer();
        return START_REDELIVER_INTENT;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }


    private void startTimer() {
        // The elapsed time is seeded only when the timer is first created; a repeated start
        // command cancels and restarts the ticking without resetting the count.
        if (mRxTimer == null) {
            mRxTimer = new RxTimer();
            PatrolInfoSimple patrolInfoSimple = mTaskItem.getPatrolDoingInfo();
            if (patrolInfoSimple != null) {
                mElapsedTime = patrolInfoSimple.getTime();
            } else {
                mElapsedTime = 0L;
            }
        }
        mRxTimer.cancel();
        mRxTimer.interval(0L, 1000L, aLong -> {
            mElapsedTime++;
            String formatTime = TimeUtils.format2FriendTime(mElapsedTime);
            // 将记录时间写入本地库中
            PatrolStatusPo po = DBHelper.get().queryPatrolStatus(mTaskItem.getId());
            // The status row is only updated when it already exists; this timer never creates one.
            if (po != null) {
                po.setElapsedTime(mElapsedTime);
                DBHelper.get().insertPatrolStatus(po);
            }

            PatrolClientMessage message = new PatrolClientMessage();
            message.setElapsedTime(formatTime);
            EventBus.getDefault().post(message, "patrol_client_message");
        });
    }

    /**
     * Announces points whose direction equals the current patrol direction and whose ID the status
     * row has not recorded; an item without a direction is never spoken. Each prompt plays at most
     * once per item, tracked by its flags. With limits of 200 and 500, a point first seen at 350 m
     * gets the slow-down prompt and later the arrival prompt at 150 m; a point first seen at 150 m
     * gets only the arrival prompt.
     */
    private void shouldSpeak(LatLng latLng) {
        if (!mNeedSpeak) {
            return;
        }
        for (final SpeakItem item : mSpeakItemList) {
            boolean needSpeak = false;
            // The status row is re-read for every item, so points recorded since the previous
            // location event are already excluded.
            PatrolStatusPo po = DBHelper.get().queryPatrolStatus(mTaskItem.getId());

            if (po == null || po.getPointIds() == null || !po.getPointIds().contains(item.getId())){
                if (item.getDirection() != null && (mPatrolDirection == item.getDirection())) {
                    needSpeak = true;
                }
            }
            if (!needSpeak) continue;

            LatLng itemLatLng = new LatLng(item.getLat(), item.getLng());
            float distance = AMapUtils.calculateLineDistance(latLng, itemLatLng);
            if (mArriveSpeakDistance >= distance) {
                if (!item.isArriveSpeak()) {
                    speak("已到达" + (item.getType() == 1 ? "病害点，" : "巡查点，") + "请注意靠边停车");
                    item.setArriveSpeak(true);
                    // The item itself, with its flag now set, is posted on the client channel.
                    PatrolClientMessage message = new PatrolClientMessage();
                    message.setSpeakItem(item);
                    EventBus.getDefault().post(message, "patrol_client_message");
                }
            } else if (mSpeedCutSpeakDistance >= distance) {
                if (!item.isSpeedCutSpeak()) {
                    speak("即将到达" + (item.getType() == 1 ? "病害点，" : "巡查点，") + "请注意减速慢行");
                    item.setSpeedCutSpeak(true);
                    PatrolClientMessage message = new PatrolClientMessage();
                    message.setSpeakItem(item);
                    EventBus.getDefault().post(message, "patrol_client_message");
                }
            }
        }
    }

    /**
     * Each point gets a random ID and the task result's ID. Points are filtered by distance to the
     * newest buffered point, so a fix 8 m away is dropped and one 12 m away is kept; into an empty
     * set the point is always added.
     */
    private void addPatrolLocation(AMapLocation location) {
        PatrolLocation newLocation = new PatrolLocation(UUID.randomUUID().toString(), location.getLatitude(),
                location.getLongitude(), location.getSpeed(), location.getBearing(),
                location.getTime(), mTaskItem.getResult().getId());
        // Locked because upload callbacks remove points from the set on an IO thread.
        synchronized (mLocationSet) {
            if (mLocationSet.size() > 0) {
                // 与上一个点比，距离大于10米才加入
                PatrolLocation lastLocation = mLocationSet.last();
                LatLng newLatLng = new LatLng(newLocation.getLatitude(), newLocation.getLongitude());
                LatLng lastLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                float distance = AMapUtils.calculateLineDistance(newLatLng, lastLatLng);
                if (distance > 10) {
                    mLocationSet.add(newLocation);
                }
            } else {
                mLocationSet.add(newLocation);
            }
        }
    }

    private void postPatrolInfo() {
        // Only one upload runs at a time; a call made during an upload is dropped rather than
        // queued.
        if (mIsUploading) {
            return;
        }
        PatrolInfoPost post = new PatrolInfoPost();
        PatrolStatusPo po = DBHelper.get().queryPatrolStatus(mTaskItem.getId());
        post.setResultId(mTaskItem.getResult().getId());
        // Point count and elapsed seconds come from the local status row, and the distance is sent
        // as 0.
        PatrolInfoSimple patrolInfoSimple = new PatrolInfoSimple(po.getPointCount(),
                0D, po.getElapsedTime());
        post.setInfo(patrolInfoSimple);
        synchronized (mLocationSet) {
            // A copy is sent, so points added while the request runs stay in the set.
            post.setLngLats(new ArrayList<>(mLocationSet));
        }
        IRepositoryManager repositoryManager =
                ArmsUtils.obtainAppComponentFromContext(this).repositoryManager();
        mIsUploading = true;
        addDispose(repositoryManager.obtainRetrofitService(MaintainService.class)
                .postPatrolInfo(post)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (mTextToSpeech != null) {
                            synchronized (mLocationSet) {
                                // Only the points that were sent are removed, so points buffered
                                // during the request remain for the next upload. Both callbacks
                                // act only while mTextToSpeech is non-null, and onDestroy clears
                                // it, so the final upload's result changes no state.
                                mLocationSet.removeAll(post.getLngLats());
                            }
                            mIsUploading = false;
                            mLastUploadTime = System.currentTimeMillis();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the points and the upload time are kept, so the same points
                        // go out with the next attempt.
                        if (mTextToSpeech != null) {
                            mIsUploading = false;
                        }
                    }
                }));
    }

    private void initTextToSpeech() {
        // This service is the init listener; onInit sets the language once the engine reports
        // ready.
        mTextToSpeech = new TextToSpeech(this, this);
        //音调,值越大，声音越尖（女生），值越小声音（男声）
        mTextToSpeech.setPitch(1f);
        //播放速度
        mTextToSpeech.setSpeechRate(1f);
    }

    private void speak(String message) {
        // A prompt is dropped, not queued, while another is being spoken, even though QUEUE_ADD is
        // used; the caller still sets the item's flag, so a dropped prompt is not played later.
        if (mTextToSpeech != null && !mTextToSpeech.isSpeaking()) {
            mTextToSpeech.speak(message, TextToSpeech.QUEUE_ADD, null, null);
        }
    }

    @Subscriber(tag = "patrol_service_message")
    public void onMessageReceived(PatrolServiceMessage message) {
        if (message != null) {
            // A null list leaves the current speak items in place, while a non-null one replaces
            // them completely, along with their spoken flags.
            if (message.getSpeakItemLis() != null) {
                mSpeakItemList.clear();
                mSpeakItemList.addAll(message.getSpeakItemLis());
            }
            if (message.getDirection() != null) {
                mPatrolDirection = message.getDirection();
            }
        }
    }

    @Subscriber(tag = "location_info")
    public void onLocationReceived(AMapLocation location) {
        // The upload check runs before the location is validated, so even a missing or zero fix
        // can trigger an upload of buffered points.
        if (System.currentTimeMillis() - mLastUploadTime >= 30 * 1000) {
            postPatrolInfo();
        }
        // A latitude or longitude of exactly 0 is treated as no fix.
        if (location == null || location.getLatitude() == 0 || location.getLongitude() == 0) {
            return;
        }
        // 精度小于100才进行语音提醒判断
        if (location.getAccuracy() < 100) {
            shouldSpeak(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        // Points are buffered whatever their accuracy; only the spoken prompts require accuracy
        // under 100.
        addPatrolLocation(location);
    }

    /**
     * The manager is fetched once and reused, and the flag below means the channel is created only
     * once per service instance.
     */
    private NotificationManager notificationManager = null;
    private boolean isCreateChannel = false;

    private void buildNotification() {
        Notification.Builder builder = null;
        Notification notification = null;
        // Notification channels are needed from API 26 on; older versions build the notification
        // without one.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            if (null == notificationManager) {
                notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String channelId = getPackageName() + ".patrol";
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        Intent nfIntent = new Intent(this, PatrolMapActivity.class);
        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_app_logo))
                .setSmallIcon(R.mipmap.ic_app_logo)
                .setContentTitle("日常巡查-巡查中")
                .setContentText(mTaskItem.getPlanNo())
                .setWhen(System.currentTimeMillis());
        notification = builder.build();
        // Each start command calls this again with the same id, which replaces the single
        // foreground notification.
        startForeground(2001, notification);
    }

    @Override
    public void onDestroy() {
        // A final upload of the buffered points is started before location updates, events and the
        // timer are shut down. Running requests are disposed first, so that the final one is sent.
        unDispose();
        // Cleared after disposing because callbacks of a disposed request never run, and a
        // leftover true flag would make the final postPatrolInfo return early.
        mIsUploading = false;
        postPatrolInfo();
        mLocationHelper.locationNormal();
        EventBus.getDefault().unregister(this);
        stopForeground(true);
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            mTextToSpeech.shutdown();
            mTextToSpeech = null;
        }
        if (mRxTimer != null) {
            mRxTimer.cancel();
            mRxTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 将所有请求的网络集合到集合中并处理
     *
     * @param disposable disposable
     */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        //将所有disposable放入,集中处理
        mCompositeDisposable.add(disposable);
    }

    /**
     * 删除集合中绑定的disposable
     */
    public void unDispose() {
        if (mCompositeDisposable != null) {
            // clear disposes the requests but keeps the container usable, so later addDispose
            // calls still work.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onInit(int status) {
        // A language failure only produces a toast; mTextToSpeech stays set, so later speak calls
        // still reach the engine.
        if (status == TextToSpeech.SUCCESS) {
            //设置播报语言
            int result = mTextToSpeech.setLanguage(Locale.CHINA);
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                ToastUtils.showLong("语音数据丢失或不支持");
            }
        }
    }
}
