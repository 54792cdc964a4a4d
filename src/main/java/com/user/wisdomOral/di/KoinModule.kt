/*
 * Declares the app's Koin modules: every repository definition object is registered as a single,
 * and each one pulls the shared OralService single through scope.get, so all repositories share
 * one service instance.
 */
package com.user.wisdomOral.di

import org.koin.dsl.module

/**
 * Holds no definitions yet, so it adds nothing when loaded.
 */
val viewModelModule = module {
}

val repositoryModule = module {
    // Koin creates singles lazily on first request, so this line's position does not matter; the
    // repositories only need OralService registered somewhere in the loaded modules.
    single(definition = OralServiceDefinition)
    single(definition = LoginRepositoryDefinition)
    single(definition = MallRepositoryDefinition)
    single(definition = ArchiveRepositoryDefinition)
    single(definition = QuestionnaireRepositoryDefinition)
    single(definition = ConvenientRepositoryDefinition)
    single(definition = DoctorRepositoryDefinition)
    single(definition = ConversationListRepositoryDefinition)
    single(definition = PatientRepositoryDefinition)
    single(definition = EvaluationRepositoryDefinition)
    single(definition = InquiryRepositoryDefinition)
    single(definition = ArticleRepositoryDefinition)
    single(definition = BannerRepositoryDefinition)
    single(definition = AuthorRepositoryDefinition)
    single(definition = UpdateRepositoryDefinition)
    single(definition = ArticleCommentRepositoryDefinition)
    single(definition = ArticleDetailRepositoryDefinition)
    single(definition = FeedbackRepositoryDefinition)
}

/**
 * Groups both modules into one list so they can be loaded together.
 */
val appModule = listOf(
        viewModelModule,
        repositoryModule
)
