/*
 * Runs one of eight suspendable interceptor bodies, chosen by stage, over a pipeline subject and
 * its context. invoke builds a fresh instance that carries the captured values and the call's
 * arguments in first and second, then starts it with invokeSuspend(Unit). Each body keeps a state
 * label: 0 does the work and may suspend on one nested call, while 1 (and 2 for stage 5) passes
 * the resumed result to ResultUtils.throwIfFailure and returns Unit. Bodies that replace the
 * subject hand the new value on with proceedWith; stage 7 proceeds unchanged and reports failures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package client

import body.RequestBodyHolder
import body.RequestBodyString
import callbacks.CoroutineBody
import content.TextTypes
import kotlin.coroutines.jvm.internal.SuspendLambda
import coroutines.JobKey
import engine.HttpClientCore
import events.CoroutineStateHolder
import functions.BodyTransformer
import hooks.AuthManager2
import hooks.BodyTransformContext
import io.ktor.utils.io.ByteReadChannel
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import monitoring.EventSink
import phases.PipelineScope
import policy.DrmPolicy
import app.remoteflags.RemoteValuesCoroutine
import http.engine.BodyTypeKeys
import http.engine.RequestBuilder
import response.BodyHolder
import streams.ChannelInputStream
import tasks.TaskUtils
import telemetry.EventType
import transform.MediaEvent
import transform.RequestBodyBytes
import transform.RequestBodyChannel
import app.util2.CommonUtils2
import app.util2.ResultUtils
import validation.ReceiveInterceptor

// Suspend lambda bodies of several interceptors; [stage] selects which one runs.
@Suppress("UNCHECKED_CAST")
class RequestBodyTransform : SuspendLambda, (Any?, Any?, Any?) -> Any? {
  /**
   * Picks the body in both invoke and invokeSuspend; it is set once per instance and copied into
   * every instance invoke creates.
   */
  val stage: Int
  /**
   * Resume point inside the chosen body; any value the body does not handle throws
   * IllegalStateException.
   */
  var state: Int = 0
  /**
   * first and second hold captured values or call arguments and are cast per stage; several bodies
   * null them before a nested call that no longer needs them.
   */
  var first: Any? = null
  var second: Any? = null

  /**
   * Used by stages 1 and 2, whose first and second are assigned from invoke's arguments after
   * construction.
   */
  constructor(arity: Int, completion: Continuation<Any?>?, stage: Int) : super(arity, completion) {
    this.stage = stage
  }
  /**
   * Keeps one captured value in second; stages 3, 4, 5 and 7 then set first from invoke's p1, and
   * p2 is dropped.
   */
  constructor(second: Any?, completion: Continuation<Any?>?, stage: Int) : super(3, completion) {
    this.stage = stage
    this.second = second
  }
  /**
   * Stages 0 and 6 capture both values here and ignore invoke's p1 and p2.
   */
  constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, stage: Int) : super(3, completion) {
    this.stage = stage
    this.first = first
    this.second = second
  }

  /**
   * p3 is the caller's continuation. For example, stage 3 with second = block, called as
   * invoke(pipeline, subject, cont), runs a new instance with first = pipeline and second = block
   * from state 0.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    return when (stage) {
      0 -> RequestBodyTransform(first, second, p3 as Continuation<Any?>?, 0).invokeSuspend(Unit)
      1 -> RequestBodyTransform(3, p3 as Continuation<Any?>?, 1).also {
        it.first = p1
        it.second = p2
      }.invokeSuspend(Unit)
      2 -> RequestBodyTransform(3, p3 as Continuation<Any?>?, 2).also {
        it.first = p1
        it.second = p2
      }.invokeSuspend(Unit)
      3 -> RequestBodyTransform(second, p3 as Continuation<Any?>?, 3).also {
        it.first = p1
      }.invokeSuspend(Unit)
      4 -> RequestBodyTransform(second, p3 as Continuation<Any?>?, 4).also {
        it.first = p1
      }.invokeSuspend(Unit)
      5 -> RequestBodyTransform(second, p3 as Continuation<Any?>?, 5).also {
        it.first = p1
      }.invokeSuspend(Unit)
      6 -> RequestBodyTransform(first, second, p3 as Continuation<Any?>?, 6).invokeSuspend(Unit)
      else -> RequestBodyTransform(second, p3 as Continuation<Any?>?, 7).also {
        it.first = p1
      }.invokeSuspend(Unit)
    }
  }

  public override fun invokeSuspend(result: Any?): Any? {
    when (stage) {
      0 -> {
        when (state) {
          0 -> {
            ResultUtils.throwIfFailure(result)
            val builder = first as ContentBuilder
            val context = second as CoroutineBody
            val flow = builder.events
            val collector = CoroutineStateHolder(context)
            // state moves to 1 before collecting, so a resume after suspension lands in branch 1
            // instead of collecting again.
            state = 1

            // Collects builder.events into a CoroutineStateHolder wrapping the context; a
            // non-suspended result is discarded and Unit returned.
            if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return Unit
          }
          1 -> {
            ResultUtils.throwIfFailure(result)
            return Unit
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      }
      1 -> {
        when (state) {
          0 -> {
            ResultUtils.throwIfFailure(result)
            val pipeline = first as PipelineScope
            val subject = second
            val requestBuilder = pipeline.context as RequestBuilder
            if (requestBuilder.headers.get("Accept") == null) {
              requestBuilder.headers.append("Accept", "*/*")
            }

            val type = CommonUtils2.contentType(requestBuilder)

            // A String falls back to TextTypes.plain when no content type is set, so "abc" becomes
            // RequestBodyString("abc", TextTypes.plain); other kinds pass type even if null, and
            // unsupported subjects map to null.
            val requestBody: RequestBodyHolder? = when (subject) {
              is String            -> RequestBodyString(subject, type ?: TextTypes.plain)
              is ByteArray         -> RequestBodyBytes(type, subject)
              is ByteReadChannel   -> RequestBodyChannel(pipeline, type, subject)
              is RequestBodyHolder -> subject
              is InputStream       -> RequestBodyChannel(requestBuilder, type, subject)
              else                 -> null
            }

            // With a null body or a null contentType(), no header is removed and the pipeline is
            // not advanced here.
            if (requestBody?.contentType() != null) {
              requestBuilder.headers.values.remove("Content-Type")

              val logger = MediaEvent.logger
              // subject is non-null here because a null subject maps to a null requestBody.
              logger.trace("Transformed with default transformers request body for ${requestBuilder.url} from ${subject!!::class}")

              first     = null
              second    = null
              state     = 1

              if (pipeline.proceedWith(requestBody, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return Unit
          }
          1 -> {
            ResultUtils.throwIfFailure(result)
            return Unit
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      }
      2 -> {
        when (state) {
          0 -> {
            ResultUtils.throwIfFailure(result)
            val pipeline = first as PipelineScope
            val container = second as BodyHolder
            val info = container.typeInfo
            val body = container.body
            // Only a ByteReadChannel body requested as InputStream is rewritten; any other body
            // returns Unit without proceedWith.
            if (body is ByteReadChannel && info.type == InputStream::class) {
              val job = (pipeline.context as HttpClientCore).coroutineContext[JobKey]
              // The channel is wrapped twice, first with 0 around the channel and then with 1
              // around that stream; the outer stream becomes the new body under the same typeInfo.
              val stream = ChannelInputStream(0, body)
              val wrapped = ChannelInputStream(1, stream)
              val response = BodyHolder(info, wrapped)

              first     = null
              second    = null
              state     = 1

              if (pipeline.proceedWith(response, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return Unit
          }
          1 -> {
            ResultUtils.throwIfFailure(result)
            return Unit
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      }
      3 -> {
        when (state) {
          0 -> {
            ResultUtils.throwIfFailure(result)
            val pipeline = first as PipelineScope
            // block receives a fresh AuthManager2, the context, the subject and this continuation.
            val block = second as (Any?, Any?, Any?, Any?) -> Any?
            val builder = AuthManager2()
            val app = pipeline.context
            val attributes = pipeline.subject()
            // Only first is cleared; second still holds the block.
            first = null
            state = 1
            if (block.invoke(builder, app, attributes, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return Unit
          }
          1 -> {
            ResultUtils.throwIfFailure(result)
            return Unit
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      }
      4 -> {
        when (state) {
          0 -> {
            ResultUtils.throwIfFailure(result)
            val pipeline = first as PipelineScope
            // This block receives only the context and the continuation.
            val block = second as (Any?, Any?) -> Any?
            val app = pipeline.context
            first = null
            state = 1
            if (block.invoke(app, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return Unit
          }
          1 -> {
            ResultUtils.throwIfFailure(result)
            return Unit
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      }
      // States: 0 runs the transformer, 1 resumes with its output, 2 resumes after proceedWith.
      5 -> {
        val pipeline: PipelineScope
        val transformed: Any?
        when (state) {
          0 -> {
            ResultUtils.throwIfFailure(result)
            pipeline = first as PipelineScope
            val block = second as BodyTransformer
            val builder = BodyTransformContext()
            val app = pipeline.context
            val attributes = pipeline.subject()
            // getOrNull yields null when no body type is stored, and that null is passed to
            // transform unchanged.
            val bodyType = (pipeline.context as RequestBuilder).attributes.getOrNull(BodyTypeKeys.key)
            // pipeline is kept in first across suspension because state 1 needs it for
            // proceedWith.
            first = pipeline
            state = 1
            transformed = block.transform(builder, app, attributes, bodyType, this)
            if (transformed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }
          1 -> {
            ResultUtils.throwIfFailure(result)
            pipeline = first as PipelineScope
            // On resume the transformer's output arrives as result.
            transformed = result
          }
          2 -> {
            ResultUtils.throwIfFailure(result)
            return Unit
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null output leaves the subject as it is; any output that is not a RequestBodyHolder
        // throws ClassCastException here.
        val requestBody = transformed as RequestBodyHolder?
        if (requestBody != null) {
          first = null
          state = 2
          if (pipeline.proceedWith(requestBody, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
      }
      6 -> {
        when (state) {
          0 -> {
            ResultUtils.throwIfFailure(result)
            // The block is invoked with the policy's payload; its non-suspended return value is
            // discarded.
            val errorSource = first as DrmPolicy
            val block = second as RemoteValuesCoroutine
            state = 1
            if (block.invoke(errorSource.payload, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return Unit
          }
          1 -> {
            ResultUtils.throwIfFailure(result)
            return Unit
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      }
      else -> {
        // Stage 7: label 0 proceeds with the unchanged subject, label 1 handles the resumed
        // result.
        val label = state
        if (label != 0 && label != 1) {
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val pipeline = first as PipelineScope
        // On a fresh start the incoming result is checked here; the resumed path checks it inside
        // the try so that failure is reported too.
        if (label == 0) {
          ResultUtils.throwIfFailure(result)
        }
        try {
          val response = if (label == 0) {
            first = pipeline
            state = 1

            // pipeline stays in first so the resumed path can cast it again.
            val mark = pipeline.proceed(this)

            if (mark === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            mark
          } else {
            ResultUtils.throwIfFailure(result)
            result
          }
          // A result that is not a BodyHolder throws inside the try and is reported like any other
          // failure.
          response as BodyHolder?
        } catch (e: Throwable) {
          // Report the failed receive before rethrowing.
          val reporter = (second as ReceiveInterceptor).reporter
          (pipeline.context as HttpClientCore).callContext()
          // RESPONSE_FAILED goes to the reporter's sink, and the original exception is then
          // rethrown so the caller still sees it.
          TaskUtils.consume((reporter.sink as EventSink).submit(EventType.RESPONSE_FAILED))
          throw e
        }
        return Unit
      }
    }
  }
}
