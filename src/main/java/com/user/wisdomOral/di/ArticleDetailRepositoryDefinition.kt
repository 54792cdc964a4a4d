/*
 * Koin definition that builds an ArticleDetailRepository by fetching OralService from the calling
 * scope; injection parameters are ignored by the factory.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.ArticleDetailRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArticleDetailRepositoryDefinition : Function2<Scope, ParametersHolder,
    ArticleDetailRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ArticleDetailRepository =
      ArticleDetailRepository(scope.get<OralService>(),
      )
}
