/*
 * Koin definition that constructs an ArticleCommentRepository around the scope's OralService; the
 * ParametersHolder argument is accepted but never read, so callers cannot pass extra values.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.ArticleCommentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArticleCommentRepositoryDefinition : Function2<Scope, ParametersHolder,
    ArticleCommentRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ArticleCommentRepository =
      ArticleCommentRepository(scope.get<OralService>(),
      )
}
