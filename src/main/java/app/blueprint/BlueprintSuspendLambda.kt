// SuspendLambda and collectionSizeOrDefault are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.blueprint

import account.PreferenceReader
import app.payment.UserDetails
import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery
import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery_UnauthenticatedQuery
import auth.AuthState
import auth.LoggedIn
import blueprintdata.BlueprintEntry
import blueprintdata.BlueprintPage
import app.engagement.DataStoreRepository
import app.engagement.ReviewPromptManager
import app.generation5.DisplayVariation
import app.generation5.GarviNiaViewModel
import editor.SettingsViewModel
import feed.DataSource
import feed.FeedConfig
import app.generate.GenerationViewModel
import graphql.ResponseFlows
import app.ui.components.QuasaLorEffect
import images.ErrorHandler
import images.ImageFlow
import images.ImageRepository
import images.ImageResultFlow
import images.UserImageFlow
import app.billing4.ColumnMeasurePolicy
import loading.PageLoader
import mappers.ResponseMapper
import paging.PageCollector
import app.coroutine.SaveGenerateTypeAction
import app.flow3.CoroutineScopeHolder
import settings.SettingsEntry
import state.ReviewTask
import tracking.EventTracker
import app.generation2.SimpleRankable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Coroutine body shared by several blueprint, image and detail tasks; [kind] selects which one runs. */
class BlueprintSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
  /**
   * Selects which branch of create and invokeSuspend runs. Kind 0 fetches a blueprint page, 1
   * updates a settings entry, 2 builds an image result flow, 3 passes a ReviewTask with a
   * dispatcher, and 4 records an event. Kinds 5 and 8 produce a list from a PreferenceReader, 6
   * loads a feed page, and 7 handles a display variation. Any value outside 0..7 takes the else
   * branch, which builds and runs kind 8.
   */
  val kind: Int
  /**
   * Holds the receiver of the work for most kinds. For kinds 5, 6 and 8, create stores its value
   * argument here instead, and kinds 5 and 8 set it back to null before their first suspension.
   */
  var instance: Any? = null
  /**
   * Holds the argument of the task: a cursor, settings entry, image id, prompt id or policy. For
   * kinds 5, 6, 7 and 8 it holds the view model or data source itself.
   */
  val pendingTask: Any?
  var index: Int = 0
  /**
   * Resume state for kinds 0, 1, 3, 4 and 6 (0 before the call, 1 after it). Kinds 2, 5, 7 and 8
   * use it to keep a local value across a suspension.
   */
  var label: Int = 0

  /**
   * Only constructor for kind 3; its parameters come in a different order from the generic ones,
   * and it fixes kind to 3.
   */
  constructor(index: Int, promptId: String, completion: Continuation<Any?>?, manager: ReviewPromptManager) :
    super(2, completion) {
    kind = 3
    instance = manager
    pendingTask = promptId
    this.index = index
  }

  /**
   * Used for kinds 0, 1 and 4, which need a receiver, an index and a task argument.
   */
  constructor(target: Any?, index: Int, task: Any?, completion: Continuation<Any?>?, kind: Int) :
    super(2, completion) {
    this.kind = kind
    instance = target
    this.index = index
    pendingTask = task
  }

  /**
   * Used for kinds 2 and 7; index stays 0 so their state machine starts at its first step.
   */
  constructor(target: Any?, task: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
    this.kind = kind
    instance = target
    pendingTask = task
  }

  /**
   * Used for kinds 5 and 8; create fills instance afterwards with its value argument.
   */
  constructor(task: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
    this.kind = kind
    pendingTask = task
  }

  /**
   * Kind 6 only; the scope holder arrives later as create's value argument.
   */
  constructor(source: DataSource, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
    kind = 6
    pendingTask = source
    this.index = index
  }

  /**
   * Builds a fresh lambda for one run, copying kind, instance, index and pendingTask as each kind
   * needs. The receiver of invoke therefore acts as a template, and a run never changes its label
   * or index. A cast fails with ClassCastException if a field does not hold the type its kind
   * expects.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val continuation = completion as Continuation<Any?>
    val created: BlueprintSuspendLambda = when (kind) {
      0 -> BlueprintSuspendLambda(instance as BlueprintRepositoryHolder, index, pendingTask as String, continuation, 0)
      1 -> BlueprintSuspendLambda(instance as SettingsViewModel, index, pendingTask as SettingsEntry, continuation, 1)
      2 -> BlueprintSuspendLambda(instance as ImageRepository, pendingTask as String, continuation, 2)
      3 -> {
        val manager = instance as ReviewPromptManager
        val promptId = pendingTask as String
        BlueprintSuspendLambda(index, promptId, continuation, manager)
      }
      4 -> BlueprintSuspendLambda(instance as EventTracker, index, pendingTask as ColumnMeasurePolicy, continuation, 4)
      5 -> {
        val lambda = BlueprintSuspendLambda(pendingTask as GenerationViewModel, continuation, 5)
        // value is the first argument given to invoke; for kind 5 it is kept only until the first
        // step clears instance.
        lambda.instance = value
        lambda
      }
      6 -> {
        val lambda = BlueprintSuspendLambda(pendingTask as DataSource, index, continuation)
        // For kind 6 the invoke argument is the CoroutineScopeHolder that invokeSuspend passes to
        // PageCollector.
        lambda.instance = value
        lambda
      }
      7 -> BlueprintSuspendLambda(
        instance as DisplayVariation,
        pendingTask as GarviNiaViewModel,
        continuation,
        7
      )
      else -> {
        // Reached for any kind other than 0..7, and always builds a kind 8 lambda.
        val lambda = BlueprintSuspendLambda(pendingTask as GarviNiaViewModel, continuation, 8)
        lambda.instance = value
        lambda
      }
    }
    return created as Continuation<Unit>
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Every call runs on a new copy from create and starts it with a successful Unit result, so
    // the first step of each branch sees label and index as create left them.
    return (create(p1, p2 as Continuation<*>) as BlueprintSuspendLambda).invokeSuspend(Result.success(Unit))
  }

  /**
   * Each branch follows one pattern. On first entry it rethrows any failure in result, records the
   * next state, makes a suspending call, and returns COROUTINE_SUSPENDED if that call suspended.
   * On resume it reads the call's value from result and continues from the recorded state.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? {
    when (kind) {
      0 -> {
        val suspended = COROUTINE_SUSPENDED
        val response: Any?
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          // Resumed after fetchBlueprints; a failed result is thrown here.
          response = result.getOrThrow()
        } else {
          result.getOrThrow()
          val repository = (instance as BlueprintRepositoryHolder).repository
          val cursor = pendingTask as String
          label = 1
          response = repository.fetchBlueprints(index, cursor, this)
          if (response === suspended) {
            return suspended
          }
        }
        val page = response as BlueprintPage
        val entries = page.items
        // collectionSizeOrDefault uses the size when items is a Collection and 10 otherwise; it
        // only presizes the list.
        val list = ArrayList<BlueprintEntry>(entries.collectionSizeOrDefault(10))
        for (entry in entries) {
          // Every entry is replaced by copyWithStatus, passing its own currentStatus(). The
          // returned page keeps total, cursor and hasMore from the fetched one.
          list.add(BlueprintEntry.copyWithStatus(entry, null, entry.currentStatus(), 1791))
        }
        return BlueprintPage(page.total, page.cursor, list, page.hasMore)
      }

      1 -> {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.getOrThrow()
        } else {
          result.getOrThrow()
          val settingsStore = (instance as SettingsViewModel).settingsStore
          val entry = pendingTask as SettingsEntry
          label = 1
          // The cast makes the branch fail with ClassCastException if settingsStore is not a
          // DataStoreRepository. The update result is discarded and the branch returns Unit.
          if ((settingsStore as DataStoreRepository).update(index, entry, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }

      2 -> {
        val imageId = pendingTask as String
        val repository = instance as ImageRepository
        val suspended = COROUTINE_SUSPENDED
        // index drives this branch: 0 is the start, 1 follows reading the auth state, 2 follows
        // observeUser, and 3 follows the next step on the user flow. States 4 and 5 follow the
        // signed-in and signed-out image calls. label holds signedIn across suspensions.
        val step = index
        lateinit var images: sy.i_2
        // States 4 and 5 resume only with the value the last call produced, so result is used as
        // images directly.
        if (step == 4 || step == 5) {
          images = result.getOrThrow() as sy.i_2
        } else {
          if (step != 0 && step != 1 && step != 2 && step != 3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          var signedIn = 0
          var phase = step
          var pending: Any? = null
          if (phase == 0 || phase == 1) {
            val authValue: Any?
            if (phase == 0) {
              result.getOrThrow()
              val authFlow = repository.sessionStore.authState()
              index = 1
              authValue = sy.n_2.s(authFlow, this)
              if (authValue === suspended) {
                return suspended
              }
            } else {
              authValue = result.getOrThrow()
            }
            val authState = authValue as AuthState?
            signedIn = if (authState != null) {
              if (authState.equals(LoggedIn.INSTANCE)) 1 else 0
            } else {
              0
            }
            if (signedIn == 0) {
              label = signedIn
              index = 5
              // On the signed-out path the query uses the image id alone and never reads the user.
              // phase becomes -1, so the signed-in steps 2 and 3 below are skipped.
              val unauthenticated = ResponseFlows.mapData(
                repository.apolloClient.query(Android_GeneratedImageQuery_UnauthenticatedQuery(imageId, false)),
                Android_GeneratedImageQuery_UnauthenticatedQuery.Data::class,
                null,
                ResponseMapper(7)
              )
              val imageFlow = ImageFlow(unauthenticated, unauthenticated, repository, 1)
              val errorHandler = ErrorHandler(3, null, 8)
              val guarded: Any = sy.q_2(imageFlow, errorHandler, 2)
              if (guarded === suspended) {
                return suspended
              }
              images = guarded as sy.i_2
              phase = -1
            } else {
              val accountRepository = repository.accountRepository
              label = signedIn
              index = 2
              pending = accountRepository.observeUser(true, this)
              if (pending === suspended) {
                return suspended
              }
              phase = 2
            }
          } else {
            // Resuming at state 2 or 3: signedIn comes back from label, and pending holds the
            // value of the call that suspended.
            signedIn = label
            pending = result.getOrThrow()
          }
          if (phase == 2) {
            val userFlow = pending as sy.i_2
            label = signedIn
            index = 3
            pending = sy.n_2.q(userFlow, this)
            if (pending === suspended) {
              return suspended
            }
            phase = 3
          }
          if (phase == 3) {
            // The signed-in query passes user.userId along with the image id, and UserImageFlow
            // also receives the user.
            val user = pending as UserDetails
            label = signedIn
            index = 4
            val authenticated = ResponseFlows.mapData(
              repository.apolloClient.query(Android_GeneratedImageQuery(imageId, user.userId, true)),
              Android_GeneratedImageQuery.Data::class,
              null,
              ResponseMapper(8)
            )
            val userImageFlow = UserImageFlow(authenticated, authenticated, repository, user, 1)
            val errorHandler = ErrorHandler(3, null, 7)
            val guarded: Any = sy.q_2(userImageFlow, errorHandler, 2)
            if (guarded === suspended) {
              return suspended
            }
            images = guarded as sy.i_2
          }
        }
        // Both paths end here; the chosen flow is wrapped together with the repository.
        return ImageResultFlow(images, repository, 0)
      }

      3 -> {
        // outcome starts as the suspension marker. Returning it either signals suspension or, if
        // the call finished at once, returns the call's value.
        var outcome: Any? = COROUTINE_SUSPENDED
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          outcome = result.getOrThrow()
        } else {
          result.getOrThrow()
          val dispatcher = (instance as ReviewPromptManager).dispatcher
          val promptId = pendingTask as String
          // The review task gets the constructor index and the prompt id, with null as its third
          // argument.
          val task = ReviewTask(index, promptId, null)
          label = 1
          val value = gk.h_2.y(dispatcher, task, this)
          if (value !== outcome) {
            outcome = value
          }
        }
        return outcome
      }

      4 -> {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.getOrThrow()
        } else {
          result.getOrThrow()
          val tracker = instance as EventTracker
          // index is boxed because record takes a nullable Int; the result of record is ignored
          // and the branch returns Unit.
          val boxedIndex: Int? = index
          val payload = (pendingTask as ColumnMeasurePolicy).payload
          label = 1
          if (EventTracker.record(tracker, boxedIndex, payload, null, this, 12) === suspended) {
            return suspended
          }
        }
        return Unit
      }

      5 -> {
        val suspended = COROUTINE_SUSPENDED
        // index is the state here: 0 is the start, 1 follows the PreferenceReader call, and 2
        // follows the call that yields the list. label keeps spilled across suspensions.
        val step = index
        if (step != 0 && step != 1 && step != 2) {
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        lateinit var viewModel: GenerationViewModel
        var spilled = 0
        if (step == 0) {
          result.getOrThrow()
          viewModel = pendingTask as GenerationViewModel
        } else if (step == 1) {
          spilled = label
        }
        var outcome: Any? = null
        var failure: Throwable? = null
        // Any failure from either call, or from the list cast, is caught, and the branch then
        // returns an empty list. A failure in result on first entry is thrown before the try and
        // is not caught.
        try {
          val listValue: Any?
          if (step == 2) {
            listValue = result.getOrThrow()
          } else {
            val flowValue: Any?
            if (step == 1) {
              flowValue = result.getOrThrow()
            } else {
              val store = viewModel.store as SaveGenerateTypeAction
              // instance, which held create's value argument, is cleared before the first
              // suspension and is not read again.
              instance = null
              spilled = 0
              label = 0
              index = 1
              flowValue = a.a_2.U(PreferenceReader(store, true, null, 6), this)
              if (flowValue === suspended) {
                return suspended
              }
            }
            val preferences = flowValue as sy.i_2
            instance = null
            label = spilled
            index = 2
            listValue = sy.n_2.s(preferences, this)
            if (listValue === suspended) {
              return suspended
            }
          }
          // The list may be null; only a thrown failure turns it into an empty list.
          outcome = listValue as List<*>?
        } catch (e: Throwable) {
          failure = e
        }
        if (failure != null) {
          outcome = emptyList<Any?>()
        }
        return outcome
      }

      6 -> {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.getOrThrow()
        } else {
          result.getOrThrow()
          // instance is the value given to invoke, which create stored there.
          val holder = instance as CoroutineScopeHolder
          val source = pendingTask as DataSource
          val collector = PageCollector(holder, source, 2)
          // The filter is read from the current FeedConfig once, before loading; index and 100 are
          // passed on as given.
          val filter = (source.config.value as FeedConfig).filter
          label = 1
          if (PageLoader.load(collector, index, 100, filter, this) === suspended) {
            return suspended
          }
        }
        return Unit
      }

      7 -> {
        // index is the state: 0 is the start, 1 follows wrapper.check, 2 follows reducer.observe,
        // and 3 follows the final call with the effect. label keeps simple across the suspension.
        val variation = instance as DisplayVariation
        val viewModel = pendingTask as GarviNiaViewModel
        val suspended = COROUTINE_SUSPENDED
        var simple = 0
        var checkValue: Any? = null
        var flowValue: Any? = null
        when (index) {
          0 -> {
            result.getOrThrow()
            val item = variation.item
            simple = if (item is SimpleRankable) 1 else 0
            // A price is used only when the item is a SimpleRankable and the variation's price is
            // non-null. For example, a SimpleRankable item priced 4.5 calls check(4.5), while any
            // other item observes the reducer flow for the variation id.
            val price: Double? = if (simple != 0) variation.price else null
            if (price == null) {
              val reducer = viewModel.reducer
              val variationId = variation.id
              val ranked = item.isRanked()
              label = simple
              index = 2
              flowValue = reducer.observe(variationId, ranked, this)
              if (flowValue === suspended) {
                return suspended
              }
            } else {
              val wrapper = viewModel.wrapper
              val amount: Double = price
              label = simple
              index = 1
              checkValue = wrapper.check(amount, this)
              if (checkValue === suspended) {
                return suspended
              }
            }
          }
          1 -> {
            checkValue = result.getOrThrow()
          }
          2 -> {
            simple = label
            flowValue = result.getOrThrow()
          }
          3 -> {
            result.getOrThrow()
            return Unit
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // index is 1 only on the check path, either set before the call or restored on resume, so
        // this test separates it from the observe path. showVariation runs only when check
        // returned true.
        if (index == 1) {
          if (checkValue as Boolean) {
            GarviNiaViewModel.showVariation(viewModel, variation)
          }
          return Unit
        }
        // The observe path passes the flow on with an effect built from the view model and the
        // variation. Once that call finishes, resuming at state 3 ends with Unit.
        val effect = QuasaLorEffect(viewModel, variation, null, 2)
        label = simple
        index = 3
        if (sy.n_2.k(flowValue as sy.i_2, effect, this) === suspended) {
          return suspended
        }
        return Unit
      }

      else -> {
        val suspended = COROUTINE_SUSPENDED
        // Follows the same flow as kind 5, but builds the PreferenceReader from the view model's
        // saveAction instead of a store.
        val step = index
        if (step != 0 && step != 1 && step != 2) {
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        lateinit var viewModel: GarviNiaViewModel
        var spilled = 0
        if (step == 0) {
          result.getOrThrow()
          viewModel = pendingTask as GarviNiaViewModel
        } else if (step == 1) {
          spilled = label
        }
        var outcome: Any? = null
        var failure: Throwable? = null
        try {
          val listValue: Any?
          if (step == 2) {
            listValue = result.getOrThrow()
          } else {
            val flowValue: Any?
            if (step == 1) {
              flowValue = result.getOrThrow()
            } else {
              val saveAction = viewModel.saveAction
              instance = null
              spilled = 0
              label = 0
              index = 1
              flowValue = a.a_2.U(PreferenceReader(saveAction, true, null, 6), this)
              if (flowValue === suspended) {
                return suspended
              }
            }
            val preferences = flowValue as sy.i_2
            instance = null
            label = spilled
            index = 2
            listValue = sy.n_2.s(preferences, this)
            if (listValue === suspended) {
              return suspended
            }
          }
          // A null list is returned as is; any caught failure turns the result into an empty list.
          outcome = listValue as List<*>?
        } catch (e: Throwable) {
          failure = e
        }
        if (failure != null) {
          outcome = emptyList<Any?>()
        }
        return outcome
      }
    }
  }
}
