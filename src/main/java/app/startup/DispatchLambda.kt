/*
 * Bundles three unrelated callbacks behind one function type, picked by kind. Kind 0 boots the
 * dependency-injection core, kind 1 routes an item action, and any other value fills a grid scope.
 * The four captured slots mean different things for each kind, so callers must pass them in the
 * order that branch casts them. invoke always returns Unit.
 */
package app.startup

import appmodule.AppModuleDefinitions
import at.orf.kids.KidsApplication
import at.orf.kids.core.config.AsyncAppConfig
import at.orf.kids.core.config.KidsAppConfig
import catalog.HeaderContent
import catalog.ItemContent
import composition.ComposableLambdaHolder
import contenttypes.ContentTypeLambda
import coroutines.Launcher
import coroutines.scope.TaskScope
import definitions.ContextDefinitions
import deps.StartupDependencies
import di.DiApplication
import grid.GridItemInterval
import grid.GridScope
import grid.GridSpans
import gridparts.SpanLambda
import handlers.ContentHandler
import itemlist.ItemListViewModel
import itemlist.ItemSelectionTask
import items.ContentAction
import items.ItemAction
import items.LaunchAction
import items.TextAction
import keys.ItemKeyLambda
import kotlin.NoWhenBranchMatchedException
import logging.DiLogger
import loglevel.LogLevel
import module.DefinitionModule
import moduleutil.ModuleLists
import registry.InstanceRegistry
import java.util.concurrent.ConcurrentHashMap

/**
 * Lambda shared by several call sites; [kind] selects which body runs and how the
 * captured values are used.
 */
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val app = value as DiApplication
                val application = first as KidsApplication
                val core = app.core
                val logger = core.k_3 as DiLogger
                val level = LogLevel.INFO
                val infoEnabled = logger.isEnabled(level)
                val activeLogger = core.k_3 as DiLogger
                if (infoEnabled) {
                    activeLogger.isEnabled(level)
                }
                // Context definitions built from the application are loaded into core before the
                // app module is built.
                val contextDefinitions = ContextDefinitions(application, 0)
                val contextModule = DefinitionModule(false)
                contextDefinitions.invoke(contextModule)
                core.C(ModuleLists.flatten(contextModule), true, false)
                val config = second as KidsAppConfig
                val dependencies = third as StartupDependencies
                val asyncConfig = fourth as AsyncAppConfig
                // The app module is built from the startup dependencies, the async config and the
                // already loaded config, in that argument order.
                val appDefinitions = AppModuleDefinitions(dependencies, asyncConfig, config)
                val appModule = DefinitionModule(false)
                appDefinitions.invoke(appModule)
                val modules = ModuleLists.flatten(appModule)
                val timed = activeLogger.isEnabled(level)
                val allowOverride = app.allowOverride
                // When INFO logging is enabled, the module load is timed. The duration is
                // nanoseconds divided by 1e6, so 2,500,000 ns gives 2.5 ms.
                if (timed) {
                    val start = System.nanoTime()
                    core.C(modules, allowOverride, false)
                    val duration = (System.nanoTime() - start) / 1e6
                    // The definition count is the size of the instance registry's map after
                    // loading.
                    val message = "Started " +
                        ((core.j as InstanceRegistry).instances as ConcurrentHashMap<*, *>).size +
                        " definitions in " + duration + " ms"
                } else {
                    core.C(modules, allowOverride, false)
                }
            }
            // Kind 1 expects first to be a TaskScope, second a ContentHandler, third a String
            // callback and fourth an ItemListViewModel.
            1 -> {
                val item = value as ItemAction
                // LaunchAction starts ItemSelectionTask in the captured scope instead of running
                // inline. ContentAction passes its content to the handler, and TextAction passes
                // its text to the callback.
                if (item is LaunchAction) {
                    val task = ItemSelectionTask(fourth as ItemListViewModel, item, null)
                    Launcher.launch(first as TaskScope, null, null, task, 3)
                }
                else if (item is ContentAction) {
                    val handler = second as ContentHandler
                    handler.invoke(item.content)
                }
                else if (item is TextAction) {
                    val text = item.text
                    val onText = third as (String) -> Any?
                    onText.invoke(text)
                }
                else throw NoWhenBranchMatchedException()
            }
            else -> {
                // For the grid branch, first is an optional title, second the item list, third the
                // header callback and fourth the per-item callback.
                val scope = value as GridScope
                val items = second as List<*>
                val title = first as String?
                if (title != null) {
                    val headerSpan = SpanLambda(24)
                    val header = HeaderContent(title, items, third as (Any?) -> Any?, 0)
                    GridScope.addItem(scope, headerSpan, ComposableLambdaHolder(header, 1361846053, true))
                }
                val itemLambda = SpanLambda(25)
                // All items go in as one interval of items.size slots. The key and content-type
                // lambdas index into the same list, so a list of 5 items adds one interval
                // covering 5 slots.
                val size = items.size
                val key = ItemKeyLambda(3, itemLambda, items)
                val contentType = ContentTypeLambda(2, items)
                val content = ItemContent(items, fourth as (Any?) -> Any?)
                val composable = ComposableLambdaHolder(content, 699646206, true)
                val interval = GridItemInterval(key, GridSpans.DEFAULT, contentType, composable)
                scope.intervals.addInterval(size, interval)
            }
        }
        return Unit
    }
}
