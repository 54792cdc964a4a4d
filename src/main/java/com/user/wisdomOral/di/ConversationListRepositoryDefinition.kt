/*
 * Koin definition that constructs a ConversationListRepository around the scope's OralService; the
 * ParametersHolder argument is accepted but never read, so callers cannot pass extra values.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.repository.ConversationListRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversationListRepositoryDefinition : Function2<Scope, ParametersHolder,
    ConversationListRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ConversationListRepository =
      ConversationListRepository(scope.get<OralService>(),
      )
}
