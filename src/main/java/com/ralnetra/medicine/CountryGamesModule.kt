/*
 * Declares a Koin module that wires the app's navigation, settings storage, HTTP client and its
 * data, repository and presenter definitions. One Cicerone instance is shared by the navigator
 * holder and the router. One Retrofit instance backs all the API interfaces created here; it is
 * configured with the base URL property, a Gson date format and an RxJava2 call adapter. The later
 * definitions hand construction to factory functions that receive a DefaultContext over the
 * current Koin instance plus the caller's parameters, so those functions resolve their own
 * dependencies through that context. Singles are cached per Koin instance, while factories build a
 * fresh object on each request.
 */
package com.ralnetra.medicine

import android.content.Context
import com.ralnetra.medicine.model.data.remote.calendar.CalendarApi
import com.ralnetra.medicine.model.data.remote.contacts.ContactsApi
import com.ralnetra.medicine.model.data.remote.event.EventApi
import com.ralnetra.medicine.model.data.remote.excursion.ExcursionApi
import com.ralnetra.medicine.model.data.remote.mediagallery.albums.AlbumApi
import com.ralnetra.medicine.model.data.remote.mediagallery.photo.PhotoApi
import com.ralnetra.medicine.model.data.remote.mediagallery.video.VideoApi
import com.ralnetra.medicine.model.data.remote.pdflist.PdfListApi
import com.ralnetra.medicine.model.data.remote.schedule.ScheduleApi
import com.ralnetra.medicine.model.data.app.accreditation.AccreditationDao
import com.ralnetra.medicine.model.data.app.calendar.CalendarDao
import com.ralnetra.medicine.model.data.app.event.EventDao
import com.ralnetra.medicine.model.data.remote.accreditation.AccreditationApi
import com.ralnetra.medicine.model.data.remote.information.InformationApi
import com.ralnetra.medicine.model.data.remote.news.NewsApi
import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.accreditation.IAccreditationRepository
import com.ralnetra.medicine.model.repository.calendar.ICalendarRepository
import com.ralnetra.medicine.model.repository.contacts.IContactsRepository
import com.ralnetra.medicine.model.repository.event.IEventRepository
import com.ralnetra.medicine.model.repository.excursions.IExcursionsRepository
import com.ralnetra.medicine.model.repository.mediagallery.album.IAlbumsRepository
import com.ralnetra.medicine.model.repository.mediagallery.photo.IPhotosRepository
import com.ralnetra.medicine.model.repository.mediagallery.video.IVideoRepository
import com.ralnetra.medicine.model.repository.news.INewsRepository
import com.ralnetra.medicine.model.repository.offlineaccreditation.IAccreditationsListRepository
import com.ralnetra.medicine.model.repository.pdflist.IPdfListRepository
import com.ralnetra.medicine.model.repository.result.IPdfRepository
import com.ralnetra.medicine.model.repository.schedule.ISchedulesRepository
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.model.system.linkhandler.ILinkRouter
import com.ralnetra.medicine.util.IGlobalNavigation
import com.google.gson.GsonBuilder
import org.koin.core.definition.DefaultContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.terrakok.cicerone.Cicerone

/**
 * Name of the SharedPreferences file that the factory below opens; changing it makes reads go to a
 * different, empty file and leaves earlier settings unread.
 */
const val APP_SETTINGS_NAME = "app_settings"
/**
 * MODE_PRIVATE keeps the preferences file accessible only to this app's user ID.
 */
const val APP_SETTINGS_MODE = Context.MODE_PRIVATE
/** Koin property naming the backend's base URL; runs and tests point it at a stand-in. */
const val BASE_URL_PROPERTY = "base_url"

/**
 * Koin runs this lambda once when the module is declared, so anything created directly inside it,
 * rather than inside a definition block, exists before any injection happens.
 */
val countryGamesModule = module {
    // Created eagerly and captured by both definitions below. The holder a navigator binds to and
    // the router that receives commands therefore belong to the same Cicerone. Two separate
    // create() calls would leave router commands with no navigator to execute them.
    val cicerone = Cicerone.create()
    single { cicerone.navigatorHolder }
    single { cicerone.router }

    // Because this is a factory, every injection calls getSharedPreferences again. It needs a
    // Context that Koin can resolve, or get throws when preferences are first requested.
    factory { get<Context>().getSharedPreferences(
        APP_SETTINGS_NAME,
        APP_SETTINGS_MODE
    ) }

    // One Retrofit per Koin instance. The base URL comes from the Koin property when it is set and
    // otherwise falls back to the literal default; Retrofit rejects a base URL whose path lacks a
    // trailing slash. Gson writes Date fields with the pattern shown and tries that pattern first
    // when reading them. The RxJava2 adapter lets API methods return Rx types.
    single {
        Retrofit.Builder()
            .baseUrl(getProperty(BASE_URL_PROPERTY, "https://api.app-backend.example/api/"))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
    // Each request builds a new service proxy from the shared Retrofit, so every API here uses the
    // same base URL, converter and call adapter.
    factory { get<Retrofit>().create(ScheduleApi::class.java) }
    factory { get<Retrofit>().create(ExcursionApi::class.java) }
    factory { get<Retrofit>().create(VideoApi::class.java) }
    factory { get<Retrofit>().create(AlbumApi::class.java) }
    factory { get<Retrofit>().create(PhotoApi::class.java) }

    factory { get<Retrofit>().create(ContactsApi::class.java) }
    factory { get<Retrofit>().create(CalendarApi::class.java) }
    factory { get<Retrofit>().create(EventApi::class.java) }
    factory { get<Retrofit>().create(PdfListApi::class.java) }

    // The project's own definitions, each run through a DefinitionContext on the root scope.
    single<AccreditationApi> { AccreditationApiFactory(DefaultContext(getKoin()), it) }
    // These are singles, so each is built on its first resolution and then reused. The parameters
    // in it are consumed only by that first call and ignored by later gets.
    single<InformationApi> { InformationApiFactory(DefaultContext(getKoin()), it) }
    single<NewsApi> { NewsApiFactory(DefaultContext(getKoin()), it) }
    single<AccreditationDao> { AccreditationDaoFactory(DefaultContext(getKoin()), it) }
    single<CalendarDao> { CalendarDaoFactory(DefaultContext(getKoin()), it) }
    single<EventDao> { EventDaoDefinition(DefaultContext(getKoin()), it) }
    single<IEventIdHolder> { EventIdHolderDefinition(DefaultContext(getKoin()), it) }
    single<IGlobalNavigation> { GlobalNavigationDefinition(DefaultContext(getKoin()), it) }
    single<ErrorHandler> { ErrorHandlerDefinition(DefaultContext(getKoin()), it) }
    single<SchedulersProvider> { AppSchedulersFactory(DefaultContext(getKoin()), it) }
    single<ILinkRouter> { LinkRouterDefinition(DefaultContext(getKoin()), it) }

    // Repositories are factories, so each consumer gets its own instance and any state a
    // repository holds is not shared with other consumers.
    factory<IAccreditationRepository> { AccreditationRepositoryDefinition(DefaultContext(getKoin()), it) }
    factory<IAccreditationsListRepository> { AccreditationsListRepositoryDefinition(DefaultContext(getKoin()), it) }
    factory<IAlbumsRepository> { AlbumsRepositoryFactory(DefaultContext(getKoin()), it) }
    factory<ICalendarRepository> { CalendarRepositoryFactory(DefaultContext(getKoin()), it) }
    factory<IContactsRepository> { ContactsRepositoryDefinition(DefaultContext(getKoin()), it) }
    factory<IEventRepository> { EventRepositoryFactory(DefaultContext(getKoin()), it) }
    factory<IExcursionsRepository> { ExcursionsRepositoryFactory(DefaultContext(getKoin()), it) }
    factory<INewsRepository> { NewsRepositoryDefinition(DefaultContext(getKoin()), it) }
    factory<IPdfListRepository> { PdfListRepositoryDefinition(DefaultContext(getKoin()), it) }
    factory<IPdfRepository> { PdfRepositoryDefinition(DefaultContext(getKoin()), it) }
    factory<IPhotosRepository> { PhotosRepositoryFactory(DefaultContext(getKoin()), it) }
    factory<ISchedulesRepository> { ScheduleRepositoryFactory(DefaultContext(getKoin()), it) }
    factory<IVideoRepository> { VideoRepositoryFactory(DefaultContext(getKoin()), it) }

    // Each presenter is registered under the type its factory function returns. A fresh presenter
    // is made on every request, with it carrying whatever parameters the caller passes to get or
    // inject.
    factory { AccreditationPresenterFactory(DefaultContext(getKoin()), it) }
    factory { AccreditationsListPresenterDefinition(DefaultContext(getKoin()), it) }
    factory { AlbumsPresenterDefinition(DefaultContext(getKoin()), it) }
    factory { ContactsPresenterFactory(DefaultContext(getKoin()), it) }
    factory { CountryGamesPresenterDefinition(DefaultContext(getKoin()), it) }
    factory { DetailedCalendarPresenterDefinition(DefaultContext(getKoin()), it) }
    factory { DetailedExcursionPresenterDefinition(DefaultContext(getKoin()), it) }
    factory { DetailedSchedulePresenterDefinition(DefaultContext(getKoin()), it) }
    factory { ExcursionPresenterDefinition(DefaultContext(getKoin()), it) }
    factory { MainActivityPresenterFactory(DefaultContext(getKoin()), it) }
    factory { MediaGalleryPresenterDefinition(DefaultContext(getKoin()), it) }
    factory { NavigationDrawerPresenterDefinition(DefaultContext(getKoin()), it) }
    factory { NewsListPresenterDefinition(DefaultContext(getKoin()), it) }
    factory { NewsPresenterDefinition(DefaultContext(getKoin()), it) }
    factory { PdfListPresenterFactory(DefaultContext(getKoin()), it) }
    factory { PdfPresenterDefinition(DefaultContext(getKoin()), it) }
    factory { PhotoGalleryPresenterFactory(DefaultContext(getKoin()), it) }
    factory { PhotoViewerPresenterFactory(DefaultContext(getKoin()), it) }
    factory { ScannerPresenterFactory(DefaultContext(getKoin()), it) }
    factory { SchedulePresenterDefinition(DefaultContext(getKoin()), it) }
    factory { VideoPlayerPresenterDefinition(DefaultContext(getKoin()), it) }
    factory { VideoPresenterDefinition(DefaultContext(getKoin()), it) }
}
