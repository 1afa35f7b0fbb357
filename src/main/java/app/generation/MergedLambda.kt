// SuspendLambda and some HTTP client members used below are not public API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.generation

import ai.leonardo.leonardo.R
import app.creation.CreationContentState
import app.creation.CreationScreenState
import app.creation.CreationViewModel
import app.presets.EditorStateSource
import app.emission.TimedEmission
import app.flags.FeatureFlagsOwner
import app.flow.BlockFlow
import app.formatting.FormatArgs
import app.interceptor.ExecutionChain
import app.io.ExecutionContext
import app.operations.OperationRunner
import app.operations.OperationType
import app.payment.UserDetails
import ai.leonardo.coroutines.StateReducer
import app.ui.components.Success
import app.ui5.SnackbarState
import app.ui.text.TextResource
import app.visibility.VisibilityUpdateSource
import blueprint.steptext.BlueprintStepTextViewModel
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.save
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.util.Attributes
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.slf4j.Logger
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Shared coroutine body for several suspend lambdas; [variant] selects which one runs (kind 0,
 * the image screen's history loader, stands in GenerationHistoryLoad).
 */
class MergedLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
	/**
	 * Selects the branch in both invoke and invokeSuspend. The arity constructor always sets 4,
	 * the StateReducer constructor always sets 2, and the third constructor takes it from the
	 * caller; invokeSuspend sends any value outside 1 to 9 to its last branch.
	 */
	val variant: Int
	/**
	 * Holds the value captured for the branch, such as an OperationRunner, StateReducer, handler
	 * function, String or view model. In variant 4 it holds the HttpResponse being processed
	 * instead, and several branches null it before their last suspension.
	 */
	var receiver: Any? = null

	/**
	 * Always yields variant 4 with receiver left null; invoke's variant 4 branch fills receiver
	 * with the response afterwards.
	 */
	constructor(arity: Int, continuation: Continuation<Any?>?) : super(arity, continuation) {
		variant = 4
	}

	/**
	 * Fixed arity 3 matches the three parameters of Function3.invoke.
	 */
	constructor(continuation: Continuation<Any?>?, stateReducer: StateReducer?) : super(3, continuation) {
		variant = 2
		receiver = stateReducer
	}

	constructor(receiver: Any?, continuation: Continuation<Any?>?, variant: Int) : super(3, continuation) {
		this.variant = variant
		this.receiver = receiver
	}

	/**
	 * Never runs on this instance's own state. Each call builds a fresh instance with the same
	 * variant and receiver, using p3 as the completion continuation, copies p1 and p2 into its
	 * fields, and starts it at label 0. So one instance can serve as a factory for many runs.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
		when (variant) {
			1 -> {
				val continuation = p3 as Continuation<Any?>?
				val coroutine = MergedLambda(receiver as OperationRunner?, continuation, 1)
				coroutine.firstArg = p1 as FlowCollector<*>?
				coroutine.secondArg = p2 as EditorStateSource?
				coroutine.invokeSuspend(Result.success(Unit))
			}

			2 -> {
				val continuation = p3 as Continuation<Any?>?
				val coroutine =
					MergedLambda(continuation, receiver as StateReducer?)

				coroutine.firstArg = p1 as FlowCollector<*>?
				coroutine.secondArg = p2
				coroutine.invokeSuspend(Result.success(Unit))
			}

			3 -> {
				val continuation = p3 as Continuation<Any?>?
				val coroutine = MergedLambda(receiver as Function2<*, *, *>?, continuation, 3)
				coroutine.firstArg = p1 as PipelineContext<*, *>?
				coroutine.secondArg = p2 as HttpResponse?
				coroutine.invokeSuspend(Result.success(Unit))
			}

			4 -> {
				val continuation = p3 as Continuation<Any?>?
				val coroutine = MergedLambda(3, continuation)

				// Variant 4 reads its pipeline context from secondArg and its response from
				// receiver, not from firstArg, so the slots differ from the other branches.
				coroutine.secondArg = p1 as PipelineContext<*, *>?
				coroutine.receiver = p2 as HttpResponse?
				coroutine.invokeSuspend(Result.success(Unit))
			}

			5 -> {
				val continuation = p3 as Continuation<Any?>?
				val coroutine = MergedLambda(receiver as ClientPluginBuilder<*>?, continuation, 5)
				coroutine.firstArg = p1 as Send.Sender?
				coroutine.secondArg = p2 as HttpRequestBuilder?
				coroutine.invokeSuspend(Result.success(Unit))
			}

			6 -> {
				val continuation = p3 as Continuation<Any?>?
				val coroutine = MergedLambda(receiver as Function5<*, *, *, *, *, *>?, continuation, 6)

				// p2 is not passed on here; the branch reads the response container from the
				// pipeline context's subject.
				coroutine.secondArg = p1 as PipelineContext<*, *>?
				coroutine.invokeSuspend(Result.success(Unit))
			}

			7 -> {
				val continuation = p3 as Continuation<Any?>?
				val coroutine = MergedLambda(receiver as String?, continuation, 7)
				coroutine.firstArg = p1 as ExecutionContext?
				coroutine.secondArg = p2 as ExecutionChain?
				coroutine.invokeSuspend(Result.success(Unit))
			}

			8 -> {
				val continuation = p3 as Continuation<Any?>?
				val coroutine = MergedLambda(receiver as BlueprintStepTextViewModel?, continuation, 8)
				coroutine.firstArg = p1 as String?
				coroutine.secondArg = p2 as String?
				coroutine.invokeSuspend(Result.success(Unit))
			}

			9 -> {
				val continuation = p3 as Continuation<Any?>?
				val coroutine = MergedLambda(receiver as CreationViewModel?, continuation, 9)
				coroutine.firstArg = p1 as UserDetails?
				coroutine.secondArg = p2 as Triple<*, *, *>?
				coroutine.invokeSuspend(Result.success(Unit))
			}

			else -> {
				val continuation = p3 as Continuation<Any?>?
				val coroutine = MergedLambda(receiver as HttpClient?, continuation, 10)
				coroutine.firstArg = p1 as PipelineContext<*, *>?
				coroutine.secondArg = p2
				coroutine.invokeSuspend(Result.success(Unit))
			}
		}

	/**
	 * firstArg and secondArg carry the call's arguments and, across a suspension, whatever the
	 * branch needs when it resumes; branches clear the ones they no longer need before suspending.
	 */
	var firstArg: Any? = null

	var secondArg: Any? = null

	/**
	 * Resume point: 0 is a fresh start. Each branch sets the next label before a call that may
	 * suspend, so a later resumption jumps straight to the step after that call with its result.
	 */
	var label: Int = 0

	/**
	 * Returns COROUTINE_SUSPENDED when a nested call suspends; the runtime later calls back here
	 * with that call's result. Any other return value is the final result of the lambda.
	 */
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		when (variant) {
			1 -> {
				// Whether collection goes on after this state.
				var keepCollecting = false
				when (label) {
					0 -> {
						result.getOrThrow()
						val collector = firstArg as FlowCollector<EditorStateSource>
						val operation = secondArg as EditorStateSource?

						if (operation !is EditorStateSource.Ignored && operation !is EditorStateSource.Skipped) {
							// Ignored and Skipped states are dropped and give false. Failed is
							// emitted and then gives false. Error is only logged and gives true.
							// Any other state is emitted and gives true.
							if (operation is EditorStateSource.Failed) {
								// Drops the collector reference while suspended; the resumed
								// branches need only the label.
								this.firstArg = null
								// Whether emit completes at once or resumes later at label 1,
								// keepCollecting stays false, so both paths give the same result.
								this.label = 1
								if (suspendCall { collector.emit(operation) } === COROUTINE_SUSPENDED) {
									return COROUTINE_SUSPENDED
								}
							} else {
								if (operation is EditorStateSource.Error) {
									// The receiver's operation must be an OperationType, or the
									// cast throws before anything is logged.
									val operationType = (receiver as OperationRunner).operation as OperationType
									println(
										"Received general error while executing operation ${operationType.name}: ${operation.message}",
									)
								} else {
									this.firstArg = null
									this.label = 2
									if (suspendCall { collector.emit(operation) } === COROUTINE_SUSPENDED) {
										return COROUTINE_SUSPENDED
									}
								}
								keepCollecting = true
							}
						}
					}

					// Rethrows any failure from emitting the Failed state; otherwise the result is
					// false.
					1 -> result.getOrThrow()

					2 -> {
						result.getOrThrow()
						keepCollecting = true
					}

					else -> throw IllegalStateException(
						"call to 'resume' before 'invoke' with coroutine",
					)
				}
				// The Boolean result goes back to the caller through invoke or through the resumed
				// continuation.
				return keepCollecting
			}

			2 -> {
				val flow = firstArg as FlowCollector<Any?>?
				val value = secondArg
				when (label) {
					0 -> {
						result.getOrThrow()
						// secondArg must be an Instant or null. It is wrapped with the
						// StateReducer in a TimedEmission, and every value of the resulting
						// BlockFlow is forwarded into the collector.
						val instant = value as Instant?
						val emission = TimedEmission(receiver as StateReducer?, instant, null)
						val iterable = BlockFlow(emission)
						// Both fields are cleared because resuming at label 1 only needs to
						// rethrow a failure and return Unit.
						this.firstArg = null
						this.secondArg = null
						this.label = 1
						if (suspendCall { flow!!.emitAll(iterable) } === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}

					1 -> result.getOrThrow()

					else -> throw IllegalStateException(
						"call to 'resume' before 'invoke' with coroutine",
					)
				}
				return Unit
			}
			3 -> {
				val flow = firstArg as PipelineContext<HttpResponse, Unit>?
				val iterable = secondArg as HttpResponse?
				val mapped: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						// The captured handler may replace the response. If it returns null,
						// proceedWith is skipped. If it returns a response, that response becomes
						// the pipeline subject.
						val handler = receiver as suspend (HttpResponse?) -> HttpResponse?
						this.firstArg = flow
						this.secondArg = null
						this.label = 1
						mapped = suspendCall { handler(iterable) }
						if (mapped === COROUTINE_SUSPENDED) {
							return mapped
						}
					}

					1 -> mapped = result.getOrThrow()

					2 -> {
						result.getOrThrow()
						return Unit
					}

					else -> throw IllegalStateException(
						"call to 'resume' before 'invoke' with coroutine",
					)
				}
				val mappingResult = mapped as HttpResponse?
				if (mappingResult != null) {
					this.firstArg = null
					this.secondArg = null
					this.label = 2
					if (suspendCall { flow!!.proceedWith(mappingResult) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			4 -> {
				val context = secondArg as PipelineContext<HttpResponse, Unit>?
				val response = receiver as HttpResponse?

				// Releases the response with the failure and rethrows it.
				fun fail(cause: Throwable): Nothing {
					// Both the save call and the cast of its result go through fail, so a failure
					// at any of these steps reaches the same helper before being rethrown.
					ew.m_2.b(response, cause)
					throw cause
				}

				val attributes: Attributes
				val savedCall: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val call = response!!.call
						attributes = call.attributes
						// If the call's attributes already hold this key, the body is not saved
						// and the pipeline is left as it is.
						if (attributes.contains(ew.m_2.a)) {
							val logger = ew.m_2.c.value as Logger
							if (logger.isTraceEnabled) {
								logger.trace("Skipping body saving for " + call.request.url)
							}
							return Unit
						}
						savedCall = try {
							val logger = ew.m_2.c.value as Logger
							if (logger.isTraceEnabled) {
								logger.trace("Saving body for " + call.request.url)
							}
							// Context, response and attributes are stored so that resuming at
							// label 1 can restore them; the first two are read back at the top of
							// the branch.
							this.secondArg = context
							this.receiver = response
							this.firstArg = attributes
							this.label = 1
							suspendCall { call.save() }
						} catch (cause: Throwable) {
							fail(cause)
						}
						if (savedCall === COROUTINE_SUSPENDED) {
							return savedCall
						}
					}

					1 -> {
						attributes = firstArg as Attributes
						savedCall = try {
							result.getOrThrow()
						} catch (cause: Throwable) {
							fail(cause)
						}
					}

					2 -> {
						result.getOrThrow()
						return Unit
					}

					else -> throw IllegalStateException(
						"call to 'resume' before 'invoke' with coroutine",
					)
				}
				val savedResponse = try {
					(savedCall as HttpClientCall).response
				} catch (cause: Throwable) {
					fail(cause)
				}
				// After success, the branch calls the same helper as fail with a null cause, then
				// stores a Unit marker in the call's attributes before proceeding.
				ew.m_2.b(response, null)
				attributes.put(ew.m_2.b, Unit)
				this.secondArg = null
				this.receiver = null
				this.firstArg = null
				this.label = 2
				// The pipeline continues with the saved call's response in place of the original
				// one.
				if (suspendCall { context!!.proceedWith(savedResponse) } === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
				return Unit
			}
			5 -> {
				val flow = firstArg as Send.Sender?
				val member = secondArg as HttpRequestBuilder?
				val executed: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						this.firstArg = flow
						this.secondArg = member
						this.label = 1
						// Sends the request through the rest of the send chain; the result must be
						// an HttpClientCall.
						executed = suspendCall { flow!!.proceed(member!!) }
						if (executed === COROUTINE_SUSPENDED) {
							return executed
						}
					}

					1 -> executed = result.getOrThrow()

					2 -> return result.getOrThrow()

					else -> throw IllegalStateException(
						"call to 'resume' before 'invoke' with coroutine",
					)
				}
				val origin = executed as HttpClientCall
				// Calls whose request method is not in this set are returned unchanged. For other
				// methods, the request, the call and the plugin's client are handed to the
				// delegate.
				if (!ew.f0_2.a.contains(origin.request.method)) {
					return origin
				}
				val client = (receiver as ClientPluginBuilder<*>).client
				this.firstArg = null
				this.secondArg = null
				this.label = 2
				// Nothing follows this call, so its result, or the suspension marker, is returned
				// directly; label 2 returns the resumed result unchanged.
				return suspendCall { ew.f0_2.a(flow, member, origin, client) }
			}
			6 -> {
				val iterable = secondArg as PipelineContext<HttpResponseContainer, HttpClientCall>?
				val typeInfo: TypeInfo
				val newContent: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val container = iterable!!.subject
						typeInfo = container.expectedType
						val content = container.response
						// Only raw ByteReadChannel bodies reach the handler; any other content
						// leaves the pipeline untouched.
						if (content !is ByteReadChannel) {
							return Unit
						}
						val handler =
							receiver as suspend (TransformResponseBodyContext, HttpResponse, ByteReadChannel, TypeInfo) -> Any?
						val bodyContext = TransformResponseBodyContext()
						val response = iterable.context.response
						this.secondArg = iterable
						// The expected TypeInfo is kept in firstArg because the type check after
						// resumption needs it.
						this.firstArg = typeInfo
						this.label = 1
						newContent = suspendCall { handler(bodyContext, response, content, typeInfo) }
						if (newContent === COROUTINE_SUSPENDED) {
							return newContent
						}
					}

					1 -> {
						typeInfo = firstArg as TypeInfo
						newContent = result.getOrThrow()
					}

					2 -> {
						result.getOrThrow()
						return Unit
					}

					else -> throw IllegalStateException(
						"call to 'resume' before 'invoke' with coroutine",
					)
				}
				// A null result means the handler declined and the pipeline is not advanced.
				if (newContent != null) {
					// A result must be an rw.b_2 or an instance of the expected class. For
					// example, if String was expected and the handler returned a ByteArray, this
					// throws.
					if (newContent !is rw.b_2 && !typeInfo.type.isInstance(newContent)) {
						throw IllegalStateException(
							"transformResponseBody returned $newContent but expected value of type $typeInfo",
						)
					}
					val container = HttpResponseContainer(typeInfo, newContent)
					this.secondArg = null
					this.firstArg = null
					this.label = 2
					if (suspendCall { iterable!!.proceedWith(container) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				return Unit
			}
			7 -> {
				val iterable = firstArg as ExecutionContext?
				val operation = secondArg as ExecutionChain?
				val proceeded: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						// The execution context's owner must be a FeatureFlagsOwner. The captured
						// String is passed to its context store before the chain proceeds.
						val contextStore = (iterable!!.owner as FeatureFlagsOwner).flags.contextStore
						val value = receiver as String
						contextStore.o(value)
						this.firstArg = null
						this.secondArg = null
						this.label = 1
						// No suspension check is needed: the returned value is either the result
						// or COROUTINE_SUSPENDED, and both are passed through unchanged on the
						// final return line.
						proceeded = suspendCall { operation!!.proceed(iterable) }
					}

					1 -> proceeded = result.getOrThrow()

					else -> throw IllegalStateException(
						"call to 'resume' before 'invoke' with coroutine",
					)
				}
				return proceeded
			}
			8 -> {
				// This local label shadows the field, which is why the state machine reads
				// this.label.
				val label = firstArg as String?
				val text = secondArg as String?
				when (this.label) {
					0 -> {
						result.getOrThrow()
						val viewModel = receiver as BlueprintStepTextViewModel
						this.firstArg = null
						this.secondArg = null
						this.label = 1

						// The two captured Strings are forwarded with an empty list to
						// updateStepText; its result is discarded and the branch returns Unit.
						val updated = suspendCall {
							viewModel.stepTextRepository
								.updateStepText(emptyList(), label, text)
						}
						if (updated === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}

					1 -> result.getOrThrow()

					else -> throw IllegalStateException(
						"call to 'resume' before 'invoke' with coroutine",
					)
				}
				return Unit
			}
			9 -> {
				val vm = receiver as CreationViewModel
				val containerState = vm.generationCache
				val user = firstArg as UserDetails?
				val generationGroup = secondArg as Triple<*, *, *>?

				val loaded: Any?
				when (this.label) {
					0 -> {
						result.getOrThrow()
						// The current screen state must be a CreationScreenState, and its grouped
						// generations seed fetchState.
						val groupsForPage =
							(containerState.current() as CreationScreenState).content().uiState.groupedGenerations
						this.firstArg = null
						// The Triple is kept across the suspension because it is applied after
						// loading; the user is no longer needed.
						this.secondArg = generationGroup
						this.label = 1
						loaded = suspendCall { vm.fetchState(user, groupsForPage) }
						if (loaded === COROUTINE_SUSPENDED) {
							return loaded
						}
					}

					1 -> loaded = result.getOrThrow()

					else -> throw IllegalStateException(
						"call to 'resume' before 'invoke' with coroutine",
					)
				}

				val loadedState = loaded as CreationContentState
				// Only overwrite if the state hasn't been updated yet!
				if (containerState.current() == vm.stateHolder) {
					containerState.update(loadedState)
				}
				// The Triple is read as a visibility source, a set of generation ids and the new
				// isPublic flag.
				if (generationGroup != null) {
					val selectedIds = generationGroup.second as Set<*>
					val isPublic = generationGroup.third as Boolean
					// Only generations whose id is in the set are rewritten. For example, with ids
					// {a} and isPublic true, generation a becomes public and b is unchanged.
					// Loaded groupedGenerations must be non-null.
					val groups = loadedState.uiState.groupedGenerations!!.mapValues { entry ->
						entry.value.map { groupItem ->
							groupItem.copy(
								generations = groupItem.generations.map { generation ->
									if (selectedIds.contains(generation.id)) {
										generation.copy(isPublic = isPublic)
									} else {
										generation
									}
								},
							)
						}.toList()
					}
					val snackbar: SnackbarState?
					if (generationGroup.first == VisibilityUpdateSource.Generate) {
						vm.visibilityChanged.set(true)
						val messageId = if (isPublic) {
							R.string.generate_update_visibility_success_public
						} else {
							R.string.generate_update_visibility_success_private
						}
						val formatArgs = arrayOf<Any>()
						val message = TextResource(messageId, FormatArgs.of(*formatArgs))
						snackbar = SnackbarState(Success, message)
					} else {
						snackbar = null
					}
					// The cache was updated above with the unmodified loaded state; this copy with
					// new visibility and snackbar is only returned.
					return loadedState.copy(
						uiState = loadedState.uiState.copy(
							snackbar = snackbar,
							groupedGenerations = groups,
						),
					)
				}
				return loadedState
			}
			else -> {
				val collection = firstArg as PipelineContext<Any, HttpRequestBuilder>?
				val call = secondArg
				val response: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						// The subject must already be an HttpClientCall; anything else aborts with
						// its runtime class in the message.
						if (call !is HttpClientCall) {
							throw IllegalStateException(
								"Error: HttpClientCall expected, but found $call(${call!!::class}).",
							)
						}
						val receivePipeline = (receiver as HttpClient).receivePipeline
						val callResponse = call.response
						this.firstArg = collection
						this.secondArg = call
						this.label = 1
						// Runs the client's receive pipeline on the call's response; its result
						// replaces the call's response before the call itself is passed on.
						response = suspendCall { receivePipeline.execute(Unit, callResponse) }
						if (response === COROUTINE_SUSPENDED) {
							return response
						}
					}

					1 -> response = result.getOrThrow()

					2 -> {
						result.getOrThrow()
						return Unit
					}

					else -> throw IllegalStateException(
						"call to 'resume' before 'invoke' with coroutine",
					)
				}
				(call as HttpClientCall).setResponse(response as HttpResponse)
				this.firstArg = null
				this.secondArg = null
				this.label = 2
				// The pipeline proceeds with the same call object, now holding the processed
				// response.
				if (suspendCall { collection!!.proceedWith(call) } === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
				return Unit
			}
		}
	}

	// Runs a suspending call with this coroutine as its continuation.
	private fun suspendCall(block: suspend () -> Any?): Any? =
		block.startCoroutineUninterceptedOrReturn(this)
}
