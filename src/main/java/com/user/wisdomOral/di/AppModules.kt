/*
 * Wires the app's dependency graph for Koin as two modules, view models and repositories, which
 * are published together through the modules list. Koin fills each get() by the constructor's
 * parameter type, so view models draw their repositories from the repository module, and
 * repositories draw the shared OralService built there. Loading the modules creates nothing,
 * because instances are built on first request. Both modules must therefore be loaded before any
 * screen asks for a view model, or the lookup throws at that moment rather than at startup.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralRetrofitClient
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.im.conversationlist.ConversationListViewModel
import com.user.wisdomOral.repository.ArticleCommentRepository
import com.user.wisdomOral.repository.ArticleDetailRepository
import com.user.wisdomOral.repository.ArticleRepository
import com.user.wisdomOral.repository.AuthorRepository
import com.user.wisdomOral.repository.BannerRepository
import com.user.wisdomOral.repository.ConversationListRepository
import com.user.wisdomOral.repository.ConvenientRepository
import com.user.wisdomOral.repository.CouponRepository
import com.user.wisdomOral.repository.DeviceRepository
import com.user.wisdomOral.repository.DoctorRepository
import com.user.wisdomOral.repository.EvaluationRepository
import com.user.wisdomOral.repository.FeedbackRepository
import com.user.wisdomOral.repository.InquiryRepository
import com.user.wisdomOral.repository.LoginRepository
import com.user.wisdomOral.repository.MallRepository
import com.user.wisdomOral.repository.OralRepository
import com.user.wisdomOral.repository.PatientRepository
import com.user.wisdomOral.repository.PlanRepository
import com.user.wisdomOral.repository.QuestionRepository
import com.user.wisdomOral.repository.QuestionnaireRepository
import com.user.wisdomOral.repository.SummaryRepository
import com.user.wisdomOral.repository.UpdateRepository
import com.user.wisdomOral.repository.UserRepository
import com.user.wisdomOral.viewmodel.ArticleCommentViewModel
import com.user.wisdomOral.viewmodel.ArticleDetailViewModel
import com.user.wisdomOral.viewmodel.ArticleViewModel
import com.user.wisdomOral.viewmodel.AuthorViewModel
import com.user.wisdomOral.viewmodel.BannerViewModel
import com.user.wisdomOral.viewmodel.ConsultationViewModel
import com.user.wisdomOral.viewmodel.CouponViewModel
import com.user.wisdomOral.viewmodel.DeviceViewModel
import com.user.wisdomOral.viewmodel.DoctorViewModel
import com.user.wisdomOral.viewmodel.EvaluationViewModel
import com.user.wisdomOral.viewmodel.FeedbackViewModel
import com.user.wisdomOral.viewmodel.InquiryViewModel
import com.user.wisdomOral.viewmodel.LoginViewModel
import com.user.wisdomOral.viewmodel.MallViewModel
import com.user.wisdomOral.viewmodel.ParamsViewModel
import com.user.wisdomOral.viewmodel.PatientViewModel
import com.user.wisdomOral.viewmodel.PlanViewModel
import com.user.wisdomOral.viewmodel.QuestionViewModel
import com.user.wisdomOral.viewmodel.QuestionnaireViewModel
import com.user.wisdomOral.viewmodel.SummaryViewModel
import com.user.wisdomOral.viewmodel.UpdateViewModel
import com.user.wisdomOral.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * View-model factories. With Koin's viewModel DSL, each instance is kept in the requesting
 * screen's ViewModelStore, so every owner gets its own copy that survives configuration changes,
 * unlike the app-wide singletons below. Which repository each get() receives depends on
 * constructor parameter types not named here.
 */
private val viewModelModule = module {
    viewModel<LoginViewModel> { LoginViewModel(get()) }
    viewModel<MallViewModel> { MallViewModel(get()) }
    viewModel<QuestionnaireViewModel> { QuestionnaireViewModel(get()) }
    viewModel<SummaryViewModel> { SummaryViewModel(get()) }
    viewModel<PlanViewModel> { PlanViewModel(get()) }
    viewModel<UserViewModel> { UserViewModel(get()) }
    viewModel<ConsultationViewModel> { ConsultationViewModel(get()) }
    viewModel<DoctorViewModel> { DoctorViewModel(get()) }
    viewModel<ConversationListViewModel> { ConversationListViewModel(get()) }
    viewModel<PatientViewModel> { PatientViewModel(get()) }
    viewModel<EvaluationViewModel> { EvaluationViewModel(get()) }
    viewModel<InquiryViewModel> { InquiryViewModel(get()) }
    // ParamsViewModel is built with no constructor arguments, so creating it triggers no
    // repository or service lookup.
    viewModel<ParamsViewModel> { ParamsViewModel() }
    viewModel<ArticleViewModel> { ArticleViewModel(get()) }
    viewModel<BannerViewModel> { BannerViewModel(get()) }
    viewModel<AuthorViewModel> { AuthorViewModel(get()) }
    viewModel<UpdateViewModel> { UpdateViewModel(get()) }
    viewModel<ArticleCommentViewModel> { ArticleCommentViewModel(get()) }
    viewModel<ArticleDetailViewModel> { ArticleDetailViewModel(get()) }
    viewModel<FeedbackViewModel> { FeedbackViewModel(get()) }
    viewModel<DeviceViewModel> { DeviceViewModel(get()) }
    viewModel<CouponViewModel> { CouponViewModel(get()) }
    viewModel<QuestionViewModel> { QuestionViewModel(get()) }
}

/**
 * Repository singletons: each is created once, on the first request for its type, and the same
 * object is then handed to every view model that asks for it. Each factory passes a single get(),
 * and within this module the only non-repository type available to satisfy it is OralService.
 */
private val repositoryModule = module {
    // One shared service instance, built lazily on first request and reused by every repository
    // below. Retrofit rejects a base URL whose path does not end in "/". The system property
    // oral.baseUrl points the app at another backend.
    single<OralService> {
        // System.getProperty returns its second argument when the property is unset, so a normal
        // launch uses the fixed default. An override only takes effect if set before this single
        // is first resolved, because the built service is cached and reused afterwards.
        OralRetrofitClient.getService(OralService::class.java, System.getProperty("oral.baseUrl", "https://api.dental-app.example/"))
    }
    // Each single is registered under its concrete class only, so a consumer must request exactly
    // that class. Asking for a supertype or interface it implements would not match any definition
    // here.
    single<LoginRepository> { LoginRepository(get()) }
    single<MallRepository> { MallRepository(get()) }
    single<OralRepository> { OralRepository(get()) }
    single<QuestionnaireRepository> { QuestionnaireRepository(get()) }
    single<SummaryRepository> { SummaryRepository(get()) }
    single<PlanRepository> { PlanRepository(get()) }
    single<UserRepository> { UserRepository(get()) }
    single<ConvenientRepository> { ConvenientRepository(get()) }
    single<DoctorRepository> { DoctorRepository(get()) }
    single<ConversationListRepository> { ConversationListRepository(get()) }
    single<PatientRepository> { PatientRepository(get()) }
    single<EvaluationRepository> { EvaluationRepository(get()) }
    single<InquiryRepository> { InquiryRepository(get()) }
    single<ArticleRepository> { ArticleRepository(get()) }
    single<BannerRepository> { BannerRepository(get()) }
    single<AuthorRepository> { AuthorRepository(get()) }
    single<UpdateRepository> { UpdateRepository(get()) }
    single<ArticleCommentRepository> { ArticleCommentRepository(get()) }
    single<ArticleDetailRepository> { ArticleDetailRepository(get()) }
    single<FeedbackRepository> { FeedbackRepository(get()) }
    single<DeviceRepository> { DeviceRepository(get()) }
    single<CouponRepository> { CouponRepository(get()) }
    single<QuestionRepository> { QuestionRepository(get()) }
}

/**
 * Handing this list to Koin at startup registers both modules at once. Lookups are by type and
 * happen lazily, so the list's order does not affect which instance a get() receives, as long as
 * no type is declared twice.
 */
val modules: List<Module> = listOf(
    viewModelModule,
    repositoryModule
)
