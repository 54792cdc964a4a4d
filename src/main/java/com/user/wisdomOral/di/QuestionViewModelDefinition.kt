/*
 * A factory object that Koin can call to build a QuestionViewModel around the QuestionRepository
 * found in the given scope.
 */
package com.user.wisdomOral.di

import com.user.wisdomOral.repository.QuestionRepository
import com.user.wisdomOral.viewmodel.QuestionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuestionViewModelDefinition : (Scope, ParametersHolder) -> QuestionViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QuestionViewModel {
        // Extra injection parameters are not read.
        return QuestionViewModel(scope.get<QuestionRepository>())
    }
}
