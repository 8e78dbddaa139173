/*
 * Declares how the user-account use cases are built for injection. All nine providers take the
 * same three dependencies, a UserRepository, a ThreadExecutor and a PostExecutionThread, and pass
 * them unchanged, in that order, to the use case constructor. None of those dependencies is
 * created here, so the component using this module must already be able to supply all three types.
 * @PerActivity scopes each result to that component, so within one such component a use case is
 * built once and then reused. Factory classes such as UserModule_ProvideModifyPwdFactory call
 * these methods and reject a null result.
 */
package com.selsatec.canon.internal.di.modules;

import com.selsatec.canon.internal.PerActivity;
import com.selsatec.domain.executor.PostExecutionThread;
import com.selsatec.domain.executor.ThreadExecutor;
import com.selsatec.domain.interactor.user.BindPhoneNumber;
import com.selsatec.domain.interactor.user.CompleteProfileUseCase;
import com.selsatec.domain.interactor.user.FeedBackUserCase;
import com.selsatec.domain.interactor.user.ForgetPswUseCase;
import com.selsatec.domain.interactor.user.GetSmsUseCase;
import com.selsatec.domain.interactor.user.ModifyPwd;
import com.selsatec.domain.interactor.user.UpdateProfileUseCase;
import com.selsatec.domain.interactor.user.VerifyCodeUseCase;
import com.selsatec.domain.interactor.user.VerifyRegisterUseCase;
import com.selsatec.domain.repository.UserRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {

    /**
     * The module adds no logic of its own, so changing a use case's constructor signature means
     * changing its provider here to match.
     */
    @PerActivity
    @Provides
    ForgetPswUseCase provideForgetPsw(UserRepository userRepository, ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        return new ForgetPswUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    GetSmsUseCase provideGetSms(UserRepository userRepository, ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        return new GetSmsUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    VerifyRegisterUseCase provideVerifyRegister(UserRepository userRepository, ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new VerifyRegisterUseCase(userRepository, threadExecutor, postExecutionThread);
    }


    /**
     * From here on the repository parameter is named repository instead of userRepository; Dagger
     * matches parameters by type, so the name has no effect on injection.
     */
    @PerActivity
    @Provides
    CompleteProfileUseCase provideCompleteProfile(UserRepository repository, ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {
        return new CompleteProfileUseCase(repository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    VerifyCodeUseCase provideVerifyCode (UserRepository repository, ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        return new VerifyCodeUseCase(repository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    BindPhoneNumber provideBindPhoneNumber(UserRepository repository, ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        return new BindPhoneNumber(repository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    ModifyPwd provideModifyPwd(UserRepository repository, ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        return new ModifyPwd(repository, threadExecutor, postExecutionThread);
    }

    /**
     * Each method returns a new object from a constructor call, so none of these providers can
     * return null.
     */
    @PerActivity
    @Provides
    FeedBackUserCase provideFeedBackUserCase(UserRepository repository, ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        return new FeedBackUserCase(repository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    UpdateProfileUseCase provideUpdateProfileUseCase(UserRepository repository, ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread) {
        return new UpdateProfileUseCase(repository, threadExecutor, postExecutionThread);
    }
}
