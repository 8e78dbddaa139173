/*
 * Caches one ProfileModel per account as a JSON file named user_ plus the account id in the app
 * cache directory, using JsonSerializer for the text and FileManager for disk and preference
 * access. A separate preferences file keeps the time of the last one-argument put and the id of
 * the last user stored, which getDefault and getSync use to find the current user's file. File
 * writes and eviction run on the injected ThreadExecutor, while get reads when subscribed and
 * getSync reads on the caller's thread. isExpired treats the cache as stale ten minutes after the
 * last recorded update and then clears it.
 */
package com.selsatec.data.cache;

import android.content.Context;
import android.text.TextUtils;

import com.selsatec.data.exception.NotFoundException;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.model.user.ProfileModel;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * {@link UserCache} 的实现类，基于文件缓存的实现
 */
@Singleton
public class UserCacheImpl implements UserCache {

    private static final String SETTINGS_FILE_NAME = "com.selsatec.SETTINGS";
    private static final String DEFAULT_FILE_NAME = "user_";
    /**
     * 60 * 10 * 1000 = 600,000 ms, that is ten minutes.
     */
    private static final long EXPIRATION_TIME = 60 * 10 * 1000;

    private static final String SETTINGS_KEY_LAST_CACHE_UPDATE = "last_cache_update";
    private static final String SETTINGS_KEY_USER_ID = "last_cache_userid";


    private final Context mContext;
    private final File mCacheDir;
    private final JsonSerializer mSerializer;
    private final FileManager mFileManager;
    private final ThreadExecutor mThreadExecutor;

    /**
     * 缓存的构造函数
     *
     * @param context   上下文
     * @param threadExecutor 在非主线程中执行IO
     */
    @Inject
    public UserCacheImpl(Context context, JsonSerializer userCacheSerializer,
                         FileManager fileManager, ThreadExecutor threadExecutor) {
        if (context == null || userCacheSerializer == null || fileManager == null ||
                threadExecutor == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }
        // Keeping the application context means this singleton does not hold on to a shorter-lived
        // context passed in by the caller.
        this.mContext = context.getApplicationContext();
        this.mCacheDir = this.mContext.getCacheDir();
        this.mSerializer = userCacheSerializer;
        this.mFileManager = fileManager;
        this.mThreadExecutor = threadExecutor;
    }

    /**
     * 根据userId获取缓存，返回的是一个Observable，观察者执行的方法中，会尝试从缓存中读取数据
     *
     * @param userId 用户id
     * @return 对应用户数据的Observable
     */
    @Override
    public Observable<ProfileModel> get(final String userId) {
        // Nothing is read until subscription, and the read runs on whatever thread subscribes;
        // content that deserializes to null is reported as NotFoundException instead of an emitted
        // value.
        return Observable.create(new Observable.OnSubscribe<ProfileModel>() {
            @Override
            public void call(Subscriber<? super ProfileModel> subscriber) {
                final File userEntityFile = buildFile(userId);
                final String fileContent = mFileManager.readFileContent(userEntityFile);
                final ProfileModel userEntity = mSerializer.deserialize(fileContent);
                if (userEntity == null)
                    subscriber.onError(new NotFoundException());
                else {
                    subscriber.onNext(userEntity);
                    subscriber.onCompleted();
                }

            }
        });
    }

    /**
     * 查询缓存中是否存在对应用户id的数据
     *
     * @param userId 用户id
     * @return 是否存在
     */
    @Override
    public boolean isCached(final String userId) {
        final File userEntityFile = buildFile(userId);
        return this.mFileManager.exists(userEntityFile);
    }

    /**
     * 查询缓存是否过期，过期时清空缓存
     * @return 是否过期
     */
    @Override
    public boolean isExpired() {
        long currentTime = System.currentTimeMillis();
        long lastUpdateTime = this.getLastCacheUpdateTimeMillis();
        // For example, a last update at 1,000,000 ms and a current time of 1,700,000 ms give
        // 700,000 > 600,000, so the cache counts as expired. Eviction does not reset the stored
        // time, so this keeps returning true until the next one-argument put.
        boolean expired = ((currentTime - lastUpdateTime) > EXPIRATION_TIME);
        if (expired){
            this.evictAll();
        }
        return expired;
    }

    @Override
    public void put(ProfileModel user) {
        if (user != null) {
            final File userEntityFile = this.buildFile(String.valueOf(user.getAccountId()));
            final String jsonString = this.mSerializer.serialize(user);

            this.executeAsynchronously(new CacheWriter(this.mFileManager, userEntityFile, jsonString));
            // The user id and update time are stored at once on the calling thread while the file
            // write is only queued, so for a short time they may refer to a file not yet written.
            setCachedUserId(user.getAccountId());
            this.setLastCacheUpdateTimeMillis();
        }
    }

    /**
     * 根据userid生成缓存文件地址
     *
     * @param userId 用户id
     * @return 缓存文件
     */
    private File buildFile(String userId) {
        // An empty or null id maps to the bare prefix file; otherwise, for example, id 42 gives
        // the cache directory path plus /user_42.
        if(TextUtils.isEmpty(userId)){
            return new File(mCacheDir.getPath() + File.separator +
                    DEFAULT_FILE_NAME);
        }else {
            return new File(mCacheDir.getPath() + File.separator +
                    DEFAULT_FILE_NAME + userId);
        }
    }

    @Override
    public void evictAll() {
        // Hands the whole app cache directory, not only the user_ files, to
        // FileManager.clearDirectory on the executor thread.
        this.executeAsynchronously(new CacheEvictor(this.mFileManager, this.mCacheDir));
    }

    @Override
    public void put(ProfileModel user, Subscriber<ProfileModel> subscriber) {
        // The first observeOn moves the file write onto the executor thread and the second
        // delivers the result or error to the subscriber on the Android main thread. Unlike the
        // one-argument put, this path records the user id but not the update time, so isExpired
        // keeps measuring from the earlier write.
        Observable.just(user).observeOn(Schedulers.from(mThreadExecutor))
                .flatMap(new Func1<ProfileModel, Observable<ProfileModel>>() {
                    @Override
                    public Observable<ProfileModel> call(ProfileModel profileModel) {
                        try {
                            final File userEntityFile = buildFile(String.valueOf(profileModel.getAccountId()));
                            mFileManager.writeToFile(userEntityFile, mSerializer.serialize(profileModel));
                            setCachedUserId(profileModel.getAccountId());
                            return Observable.just(profileModel);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // After the stack trace is printed, the write failure reaches the
                            // subscriber as onError carrying the IOException.
                            return Observable.error(e);
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public Observable<ProfileModel> getDefault() {
        // Uses the id saved by the last put; String.valueOf on a long never yields an empty
        // string, so this never reaches the bare prefix file.
        return get(String.valueOf(getCachedUserId()));
    }

    /**
     * Reads on the calling thread and returns the deserialized profile as is, which may be null,
     * rather than signalling NotFoundException as get does.
     */
    @Override
    public ProfileModel getSync(){
        final File userEntityFile = this.buildFile(String.valueOf(getCachedUserId()));
        final String fileContent = mFileManager.readFileContent(userEntityFile);
        final ProfileModel userEntity = mSerializer.deserialize(fileContent);
        return userEntity;
    }

    /**
     * 缓存文件写入操作类
     */
    private static class CacheWriter implements Runnable {
        private final FileManager mFileManager;
        private final File mFileToWrite;
        private final String mFileContent;

        CacheWriter(FileManager fileManager, File fileToWrite, String fileContent) {
            this.mFileManager = fileManager;
            this.mFileToWrite = fileToWrite;
            this.mFileContent = fileContent;
        }

        @Override
        public void run() {
            // A failed write is only printed, so no caller learns of it, and the id and timestamp
            // already recorded by put stay in place.
            try {
                this.mFileManager.writeToFile(mFileToWrite, mFileContent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 缓存文件清理操作类
     */
    private static class CacheEvictor implements Runnable {
        private final FileManager mFileManager;
        private final File mCacheDir;

        CacheEvictor(FileManager fileManager, File cacheDir) {
            this.mFileManager = fileManager;
            this.mCacheDir = cacheDir;
        }

        @Override
        public void run() {
            this.mFileManager.clearDirectory(this.mCacheDir);
        }
    }

    /**
     * 异步执行任务
     *
     * @param runnable 任务（Runnable）
     */
    private void executeAsynchronously(Runnable runnable) {
        this.mThreadExecutor.execute(runnable);
    }


    /**
     * 设置最新缓存过的时间截
     */
    private void setLastCacheUpdateTimeMillis() {
        this.mFileManager.writeToPreferences(this.mContext, SETTINGS_FILE_NAME,
                SETTINGS_KEY_LAST_CACHE_UPDATE, System.currentTimeMillis());
    }

    /**
     * 获取最新缓存的时间截
     *
     * @return 时间截
     */
    private long getLastCacheUpdateTimeMillis() {
        return this.mFileManager.getFromPreferences(this.mContext, SETTINGS_FILE_NAME,
                SETTINGS_KEY_LAST_CACHE_UPDATE);
    }

    private void setCachedUserId(long userId){
        this.mFileManager.writeToPreferences(this.mContext, SETTINGS_FILE_NAME,
                SETTINGS_KEY_USER_ID, userId);
    }

    private long getCachedUserId(){
        return this.mFileManager.getFromPreferences(this.mContext, SETTINGS_FILE_NAME,
                SETTINGS_KEY_USER_ID);
    }
}
