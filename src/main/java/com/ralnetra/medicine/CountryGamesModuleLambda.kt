package com.ralnetra.medicine

import android.content.Context
import android.content.SharedPreferences

import com.ralnetra.medicine.model.data.app.AppDatabase
import com.ralnetra.medicine.model.data.app.accreditation.AccreditationDao
import com.ralnetra.medicine.model.data.app.calendar.CalendarDao
import com.ralnetra.medicine.model.data.app.event.EventDao
import com.ralnetra.medicine.model.data.remote.accreditation.AccreditationApi
import com.ralnetra.medicine.model.data.remote.calendar.CalendarApi
import com.ralnetra.medicine.model.data.remote.contacts.ContactsApi
import com.ralnetra.medicine.model.data.remote.event.EventApi
import com.ralnetra.medicine.model.data.remote.excursion.ExcursionApi
import com.ralnetra.medicine.model.data.remote.information.InformationApi
import com.ralnetra.medicine.model.data.remote.mediagallery.albums.AlbumApi
import com.ralnetra.medicine.model.data.remote.mediagallery.photo.PhotoApi
import com.ralnetra.medicine.model.data.remote.mediagallery.video.VideoApi
import com.ralnetra.medicine.model.data.remote.news.NewsApi
import com.ralnetra.medicine.model.data.remote.pdflist.PdfListApi
import com.ralnetra.medicine.model.data.remote.schedule.ScheduleApi
import com.ralnetra.medicine.model.holders.EventIdHolder
import com.ralnetra.medicine.model.holders.IEventIdHolder
import com.ralnetra.medicine.model.repository.accreditation.AccreditationRepository
import com.ralnetra.medicine.model.repository.accreditation.IAccreditationRepository
import com.ralnetra.medicine.model.repository.calendar.CalendarRepository
import com.ralnetra.medicine.model.repository.calendar.ICalendarRepository
import com.ralnetra.medicine.model.repository.contacts.ContactsRepository
import com.ralnetra.medicine.model.repository.contacts.IContactsRepository
import com.ralnetra.medicine.model.repository.event.EventRepository
import com.ralnetra.medicine.model.repository.event.IEventRepository
import com.ralnetra.medicine.model.repository.excursions.ExcursionsRepository
import com.ralnetra.medicine.model.repository.excursions.IExcursionsRepository
import com.ralnetra.medicine.model.repository.mediagallery.album.AlbumsRepository
import com.ralnetra.medicine.model.repository.mediagallery.album.IAlbumsRepository
import com.ralnetra.medicine.model.repository.mediagallery.photo.IPhotosRepository
import com.ralnetra.medicine.model.repository.mediagallery.photo.PhotosRepository
import com.ralnetra.medicine.model.repository.mediagallery.video.IVideoRepository
import com.ralnetra.medicine.model.repository.mediagallery.video.VideoRepository
import com.ralnetra.medicine.model.repository.news.INewsRepository
import com.ralnetra.medicine.model.repository.news.NewsRepository
import com.ralnetra.medicine.model.repository.offlineaccreditation.AccreditationsListRepository
import com.ralnetra.medicine.model.repository.offlineaccreditation.IAccreditationsListRepository
import com.ralnetra.medicine.model.repository.pdflist.IPdfListRepository
import com.ralnetra.medicine.model.repository.pdflist.PdfListRepository
import com.ralnetra.medicine.model.repository.result.IPdfRepository
import com.ralnetra.medicine.model.repository.result.PdfRepository
import com.ralnetra.medicine.model.repository.schedule.ISchedulesRepository
import com.ralnetra.medicine.model.repository.schedule.ScheduleRepository
import com.ralnetra.medicine.model.system.AppSchedulers
import com.ralnetra.medicine.model.system.ErrorHandler
import com.ralnetra.medicine.model.system.SchedulersProvider
import com.ralnetra.medicine.model.system.linkhandler.ILinkRouter
import com.ralnetra.medicine.model.system.linkhandler.LinkRouter
import com.ralnetra.medicine.presentation.accreditation.AccreditationPresenter
import com.ralnetra.medicine.presentation.calendar.detailedcalendar.DetailedCalendarPresenter
import com.ralnetra.medicine.presentation.contacts.ContactsPresenter
import com.ralnetra.medicine.presentation.countrygames.CountryGamesPresenter
import com.ralnetra.medicine.presentation.excursion.ExcursionPresenter
import com.ralnetra.medicine.presentation.excursion.detailedexcursion.DetailedExcursionPresenter
import com.ralnetra.medicine.presentation.invite.PdfPresenter
import com.ralnetra.medicine.presentation.mainactivity.MainActivityPresenter
import com.ralnetra.medicine.presentation.mediagallery.MediaGalleryPresenter
import com.ralnetra.medicine.presentation.mediagallery.albums.AlbumsPresenter
import com.ralnetra.medicine.presentation.mediagallery.photogallery.PhotoGalleryPresenter
import com.ralnetra.medicine.presentation.mediagallery.photoviewer.PhotoViewerPresenter
import com.ralnetra.medicine.presentation.mediagallery.videoplayer.VideoPlayerPresenter
import com.ralnetra.medicine.presentation.mediagallery.videos.VideoPresenter
import com.ralnetra.medicine.presentation.navigationdrawer.NavigationDrawerPresenter
import com.ralnetra.medicine.presentation.news.NewsPresenter
import com.ralnetra.medicine.presentation.newslist.NewsListPresenter
import com.ralnetra.medicine.presentation.offlineaccreditation.AccreditationsListPresenter
import com.ralnetra.medicine.presentation.pdflist.PdfListPresenter
import com.ralnetra.medicine.presentation.scanner.ScannerPresenter
import com.ralnetra.medicine.presentation.schedule.SchedulePresenter
import com.ralnetra.medicine.presentation.schedule.detailedschedule.DetailedSchedulePresenter
import com.ralnetra.medicine.util.GlobalNavigation
import com.ralnetra.medicine.util.IGlobalNavigation
import com.ralnetra.medicine.util.PreferenceUtil

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.DefinitionContext
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

/**
 * Registers all of the app's definitions on the Module it is invoked with. Every lambda here
 * ignores its DefinitionParameters, so parameters passed at get time have no effect on what is
 * built.
 */
internal object CountryGamesModuleLambda : (Module) -> Unit {
    /**
     * Declaration order need not follow dependency order. Each lambda runs only when its type is
     * first requested, by which point the whole module is registered.
     */
    override fun invoke(module: Module) {

        // One Cicerone is created when invoke runs, not when it is first requested. Both the
        // NavigatorHolder and the Router below come from it, and that shared instance is what
        // links them: commands sent through the Router reach whatever navigator is set on this
        // holder. If each definition called Cicerone.create() itself, the Router would talk to a
        // holder no screen ever attaches to. Each call to invoke makes a second, unrelated pair.
        val navigationHolder = Cicerone.create()
        // The lambda ignores its scope and parameters and only returns the captured holder.
        // Kind.Single caches that first result for the life of the Koin context.
        val navigatorHolderLambda: Function2<DefinitionContext, DefinitionParameters, NavigatorHolder> = { _, _ ->
            navigationHolder.navigatorHolder
        }
        // A null name keys the definition by type alone, so only one NavigatorHolder can be
        // registered. Options(false, false) means it is not built at start and does not override
        // an earlier definition of the same type.
        module.declareDefinition(BeanDefinition<NavigatorHolder>(null, NavigatorHolder::class).apply {
            definition = navigatorHolderLambda
            kind = Kind.Single
        }, Options(false, false))

        // Taken from the same navigationHolder as the NavigatorHolder above. Both must keep coming
        // from one Cicerone instance.
        val routerLambda: Function2<DefinitionContext, DefinitionParameters, Router> = { _, _ ->
            navigationHolder.router
        }
        module.declareDefinition(BeanDefinition<Router>(null, Router::class).apply {
            definition = routerLambda
            kind = Kind.Single
        }, Options(false, false))


        // scope.get() has no explicit type, so Koin resolves whatever type AppDatabase.getInstance
        // declares as its parameter. No such definition is declared in this module, so the first
        // DAO lookup throws unless a definition of that type is loaded alongside it.
        val accreditationDaoLambda: Function2<DefinitionContext, DefinitionParameters, AccreditationDao> =
            { scope, _:DefinitionParameters ->
                AppDatabase.getInstance(scope.get()).accreditationDao()
            }
        module.declareDefinition(BeanDefinition<AccreditationDao>(null, AccreditationDao::class).apply {
            definition = accreditationDaoLambda
            kind = Kind.Single
        }, Options(false, false))

        // Same database lookup as the accreditation DAO. Each DAO is its own Single, so
        // getInstance is called once per DAO type, on first request.
        val eventDaoLambda: Function2<DefinitionContext, DefinitionParameters, EventDao> =
            { scope, _:DefinitionParameters ->
                AppDatabase.getInstance(scope.get()).eventDao()
            }
        module.declareDefinition(BeanDefinition<EventDao>(null, EventDao::class).apply {
            definition = eventDaoLambda
            kind = Kind.Single
        }, Options(false, false))

        val calendarDaoLambda: Function2<DefinitionContext, DefinitionParameters, CalendarDao> =
            { scope, _:DefinitionParameters ->
                AppDatabase.getInstance(scope.get()).calendarDao()
            }
        module.declareDefinition(BeanDefinition<CalendarDao>(null, CalendarDao::class).apply {
            definition = calendarDaoLambda
            kind = Kind.Single
        }, Options(false, false))

        val eventIdHolderLambda: Function2<DefinitionContext, DefinitionParameters, EventIdHolder> =
            { _, _ ->
                EventIdHolder()
            }
        // The concrete EventIdHolder is registered under IEventIdHolder only.
        // get<IEventIdHolder>() resolves, but get<EventIdHolder>() finds no definition. Because it
        // is a Single, any value stored in it is seen by every consumer, including presenters
        // built later.
        module.declareDefinition(BeanDefinition<IEventIdHolder>(null, IEventIdHolder::class).apply {
            definition = eventIdHolderLambda
            kind = Kind.Single
        }, Options(false, false))


        // Bound to IGlobalNavigation only, so consumers must ask for the interface. One instance
        // is shared by all of them.
        val globalNavigationLambda: Function2<DefinitionContext, DefinitionParameters, GlobalNavigation> =
            { _, _ ->
                GlobalNavigation()
            }
        module.declareDefinition(BeanDefinition<IGlobalNavigation>(null, IGlobalNavigation::class).apply {
            definition = globalNavigationLambda
            kind = Kind.Single
        }, Options(false, false))

        // Bound to ILinkRouter only. As a Single, the same LinkRouter is handed to every consumer.
        val linkRouterLambda: Function2<DefinitionContext, DefinitionParameters, LinkRouter> =
            { _, _ ->
                LinkRouter()
            }
        module.declareDefinition(BeanDefinition<ILinkRouter>(null, ILinkRouter::class).apply {
            definition = linkRouterLambda
            kind = Kind.Single
        }, Options(false, false))

        // The constructor argument is resolved from ErrorHandler's declared parameter type. As a
        // Single, one handler serves every consumer.
        val errorHandlerLambda: Function2<DefinitionContext, DefinitionParameters, ErrorHandler> = { scope,
                                                                                     _:DefinitionParameters ->
            ErrorHandler(scope.get())
        }
        module.declareDefinition(BeanDefinition<ErrorHandler>(null, ErrorHandler::class).apply {
            definition = errorHandlerLambda
            kind = Kind.Single
        }, Options(false, false))

        // Every Api interface below is created from this one Retrofit, so the base URL and the
        // Gson converter set here apply to all of them. Retrofit's baseUrl rejects a URL whose
        // path does not end in "/". That throws the first time any Api is resolved, not at
        // startup. No client is set, so build() supplies a default OkHttpClient.
        val retrofitLambda: Function2<DefinitionContext, DefinitionParameters, Retrofit> = { _,
                                                                             _:DefinitionParameters ->
            Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL_COUNTRY_GAMES)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        module.declareDefinition(BeanDefinition<Retrofit>(null, Retrofit::class).apply {
            definition = retrofitLambda
            kind = Kind.Single
        }, Options(false, false))

        // create() returns a proxy. A bad method declaration on ScheduleApi shows up when that
        // method is first called, not here. The same holds for every Api below, each kept as a
        // Single so one proxy is reused.
        val scheduleApiLambda: Function2<DefinitionContext, DefinitionParameters, ScheduleApi> = { scope,
                                                                                   _:DefinitionParameters ->
            scope.get<Retrofit>().create(ScheduleApi::class.java)
        }
        module.declareDefinition(BeanDefinition<ScheduleApi>(null, ScheduleApi::class).apply {
            definition = scheduleApiLambda
            kind = Kind.Single
        }, Options(false, false))

        val excursionApiLambda: Function2<DefinitionContext, DefinitionParameters, ExcursionApi> = { scope,
                                                                                     _:DefinitionParameters ->
            scope.get<Retrofit>().create(ExcursionApi::class.java)
        }
        module.declareDefinition(BeanDefinition<ExcursionApi>(null, ExcursionApi::class).apply {
            definition = excursionApiLambda
            kind = Kind.Single
        }, Options(false, false))

        val videoApiLambda: Function2<DefinitionContext, DefinitionParameters, VideoApi> = { scope,
                                                                             _:DefinitionParameters ->
            scope.get<Retrofit>().create(VideoApi::class.java)
        }
        module.declareDefinition(BeanDefinition<VideoApi>(null, VideoApi::class).apply {
            definition = videoApiLambda
            kind = Kind.Single
        }, Options(false, false))


        val albumApiLambda: Function2<DefinitionContext, DefinitionParameters, AlbumApi> = { scope,
                                                                             _:DefinitionParameters ->
            scope.get<Retrofit>().create(AlbumApi::class.java)
        }
        module.declareDefinition(BeanDefinition<AlbumApi>(null, AlbumApi::class).apply {
            definition = albumApiLambda
            kind = Kind.Single
        }, Options(false, false))

        val photoApiLambda: Function2<DefinitionContext, DefinitionParameters, PhotoApi> = { scope,
                                                                             _:DefinitionParameters ->
            scope.get<Retrofit>().create(PhotoApi::class.java)
        }
        module.declareDefinition(BeanDefinition<PhotoApi>(null, PhotoApi::class).apply {
            definition = photoApiLambda
            kind = Kind.Single
        }, Options(false, false))

        val contactsApiLambda: Function2<DefinitionContext, DefinitionParameters, ContactsApi> = { scope,
                                                                                   _:DefinitionParameters ->
            scope.get<Retrofit>().create(ContactsApi::class.java)
        }
        module.declareDefinition(BeanDefinition<ContactsApi>(null, ContactsApi::class).apply {
            definition = contactsApiLambda
            kind = Kind.Single
        }, Options(false, false))

        val calendarApiLambda: Function2<DefinitionContext, DefinitionParameters, CalendarApi> = { scope,
                                                                                   _:DefinitionParameters ->
            scope.get<Retrofit>().create(CalendarApi::class.java)
        }
        module.declareDefinition(BeanDefinition<CalendarApi>(null, CalendarApi::class).apply {
            definition = calendarApiLambda
            kind = Kind.Single
        }, Options(false, false))

        val eventApiLambda: Function2<DefinitionContext, DefinitionParameters, EventApi> = { scope,
                                                                             _:DefinitionParameters ->
            scope.get<Retrofit>().create(EventApi::class.java)
        }
        module.declareDefinition(BeanDefinition<EventApi>(null, EventApi::class).apply {
            definition = eventApiLambda
            kind = Kind.Single
        }, Options(false, false))

        val pdfListApiLambda: Function2<DefinitionContext, DefinitionParameters, PdfListApi> = { scope,
                                                                                 _:DefinitionParameters ->
            scope.get<Retrofit>().create(PdfListApi::class.java)
        }
        module.declareDefinition(BeanDefinition<PdfListApi>(null, PdfListApi::class).apply {
            definition = pdfListApiLambda
            kind = Kind.Single
        }, Options(false, false))

        val accreditationApiLambda: Function2<DefinitionContext, DefinitionParameters, AccreditationApi> = { scope,
                                                                                             _:DefinitionParameters ->
            scope.get<Retrofit>().create(AccreditationApi::class.java)
        }
        module.declareDefinition(BeanDefinition<AccreditationApi>(null, AccreditationApi::class).apply {
            definition = accreditationApiLambda
            kind = Kind.Single
        }, Options(false, false))

        val informationApiLambda: Function2<DefinitionContext, DefinitionParameters, InformationApi> = { scope,
                                                                                         _:DefinitionParameters ->
            scope.get<Retrofit>().create(InformationApi::class.java)
        }
        module.declareDefinition(BeanDefinition<InformationApi>(null, InformationApi::class).apply {
            definition = informationApiLambda
            kind = Kind.Single
        }, Options(false, false))

        val newsApiLambda: Function2<DefinitionContext, DefinitionParameters, NewsApi> = { scope,
                                                                           _:DefinitionParameters ->
            scope.get<Retrofit>().create(NewsApi::class.java)
        }
        module.declareDefinition(BeanDefinition<NewsApi>(null, NewsApi::class).apply {
            definition = newsApiLambda
            kind = Kind.Single
        }, Options(false, false))




        // Registered as SchedulersProvider, the type the repositories and presenters ask for.
        // get<AppSchedulers>() would find no definition.
        val appSchedulersLambda: Function2<DefinitionContext, DefinitionParameters, AppSchedulers> =
            { _, _ ->
                AppSchedulers()
            }
        module.declareDefinition(BeanDefinition<SchedulersProvider>(null, SchedulersProvider::class).apply {
            definition = appSchedulersLambda
            kind = Kind.Single
        }, Options(false, false))

        // MODE_PRIVATE limits the file to this app. Every consumer shares this one
        // SharedPreferences for PreferenceUtil.PREFERENCE_NAME. Resolving it needs a Context
        // definition, just as the DAOs do.
        val sharedPreferencesLambda: Function2<DefinitionContext, DefinitionParameters, SharedPreferences> =
            { scope, _:DefinitionParameters ->
                scope.get<Context>().getSharedPreferences(
                    PreferenceUtil.PREFERENCE_NAME,
                    Context.MODE_PRIVATE
                )
            }
        module.declareDefinition(BeanDefinition<SharedPreferences>(null, SharedPreferences::class).apply {
            definition = sharedPreferencesLambda
            kind = Kind.Single
        }, Options(false, false))


        // Kind.Factory means each get<IExcursionsRepository>() builds a new repository. The Api,
        // DAO, preference and scheduler objects it receives are Singles, so all copies share them.
        // Each scope.get() is resolved by the type of the constructor parameter in that position.
        // Reordering parameters therefore needs no change here, but two parameters of one type
        // would receive the same instance.
        val excursionsRepositoryLambda: Function2<DefinitionContext, DefinitionParameters, ExcursionsRepository> =
            { scope, _:DefinitionParameters ->
                ExcursionsRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<IExcursionsRepository>(null, IExcursionsRepository::class).apply {
            definition = excursionsRepositoryLambda
            kind = Kind.Factory
        }, Options(false, false))

        val calendarRepositoryLambda: Function2<DefinitionContext, DefinitionParameters, CalendarRepository> =
            { scope, _:DefinitionParameters ->
                CalendarRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<ICalendarRepository>(null, ICalendarRepository::class).apply {
            definition = calendarRepositoryLambda
            kind = Kind.Factory
        }, Options(false, false))

        val scheduleRepositoryLambda: Function2<DefinitionContext, DefinitionParameters, ScheduleRepository> =
            { scope, _:DefinitionParameters ->
                ScheduleRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<ISchedulesRepository>(null, ISchedulesRepository::class).apply {
            definition = scheduleRepositoryLambda
            kind = Kind.Factory
        }, Options(false, false))

        val videoRepositoryLambda: Function2<DefinitionContext, DefinitionParameters, VideoRepository> =
            { scope, _:DefinitionParameters ->
                VideoRepository(scope.get(), scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<IVideoRepository>(null, IVideoRepository::class).apply {
            definition = videoRepositoryLambda
            kind = Kind.Factory
        }, Options(false, false))

        val albumsRepositoryLambda: Function2<DefinitionContext, DefinitionParameters, AlbumsRepository> =
            { scope, _:DefinitionParameters ->
                AlbumsRepository(scope.get(), scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<IAlbumsRepository>(null, IAlbumsRepository::class).apply {
            definition = albumsRepositoryLambda
            kind = Kind.Factory
        }, Options(false, false))

        val photosRepositoryLambda: Function2<DefinitionContext, DefinitionParameters, PhotosRepository> =
            { scope, _:DefinitionParameters ->
                PhotosRepository(scope.get(), scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<IPhotosRepository>(null, IPhotosRepository::class).apply {
            definition = photosRepositoryLambda
            kind = Kind.Factory
        }, Options(false, false))

        val eventRepositoryLambda: Function2<DefinitionContext, DefinitionParameters, EventRepository> =
            { scope, _:DefinitionParameters ->
                EventRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<IEventRepository>(null, IEventRepository::class).apply {
            definition = eventRepositoryLambda
            kind = Kind.Factory
        }, Options(false, false))

        // Type arguments are written out here and must be assignable to the constructor's
        // parameter types. Elsewhere they are inferred from those parameters.
        val contactsRepositoryLambda: Function2<DefinitionContext, DefinitionParameters, ContactsRepository> =
            { scope, _:DefinitionParameters ->
                ContactsRepository(scope.get<ContactsApi>(), scope.get<SchedulersProvider>())
            }
        module.declareDefinition(BeanDefinition<IContactsRepository>(null, IContactsRepository::class).apply {
            definition = contactsRepositoryLambda
            kind = Kind.Factory
        }, Options(false, false))

        val pdfRepositoryLambda: Function2<DefinitionContext, DefinitionParameters, PdfRepository> =
            { scope, _:DefinitionParameters ->
                PdfRepository(scope.get(), scope.get(), scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<IPdfRepository>(null, IPdfRepository::class).apply {
            definition = pdfRepositoryLambda
            kind = Kind.Factory
        }, Options(false, false))

        val pdfListRepositoryLambda: Function2<DefinitionContext, DefinitionParameters, PdfListRepository> =
            { scope, _:DefinitionParameters ->
                PdfListRepository(scope.get(), scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<IPdfListRepository>(null, IPdfListRepository::class).apply {
            definition = pdfListRepositoryLambda
            kind = Kind.Factory
        }, Options(false, false))

        val accreditationRepositoryLambda: Function2<DefinitionContext, DefinitionParameters, AccreditationRepository> =
            { scope, _:DefinitionParameters ->
                AccreditationRepository(
                    scope.get(), scope.get(), scope.get(), scope.get(),
                    scope.get()
                )
            }
        module.declareDefinition(BeanDefinition<IAccreditationRepository>(null, IAccreditationRepository::class).apply {
            definition = accreditationRepositoryLambda
            kind = Kind.Factory
        }, Options(false, false))

        val accreditationsListRepositoryLambda: Function2<DefinitionContext, DefinitionParameters, AccreditationsListRepository> =
            { scope, _:DefinitionParameters ->
                AccreditationsListRepository(
                    scope.get(), scope.get(), scope.get(), scope.get(),
                    scope.get()
                )
            }
        module.declareDefinition(BeanDefinition<IAccreditationsListRepository>(null, IAccreditationsListRepository::class).apply {
            definition = accreditationsListRepositoryLambda
            kind = Kind.Factory
        }, Options(false, false))

        val newsRepositoryLambda: Function2<DefinitionContext, DefinitionParameters, NewsRepository> =
            { scope, _:DefinitionParameters ->
                NewsRepository(
                    scope.get(), scope.get(), scope.get(),
                    scope.get()
                )
            }
        module.declareDefinition(BeanDefinition<INewsRepository>(null, INewsRepository::class).apply {
            definition = newsRepositoryLambda
            kind = Kind.Factory
        }, Options(false, false))


        // Presenters are Factory, so every lookup gets a fresh presenter with its own state. State
        // shared between screens lives only in the Single objects they receive, such as the event
        // id holder, Router and preferences.
        val countryGamesPresenterLambda: Function2<DefinitionContext, DefinitionParameters, CountryGamesPresenter> =
            { scope, _:DefinitionParameters ->
                CountryGamesPresenter(
                    scope.get(), scope.get(),
                    scope.get()
                )
            }
        module.declareDefinition(BeanDefinition<CountryGamesPresenter>(null, CountryGamesPresenter::class).apply {
            definition = countryGamesPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val detailedCalendarPresenterLambda: Function2<DefinitionContext, DefinitionParameters, DetailedCalendarPresenter> =
            { scope, _:DefinitionParameters ->
                DetailedCalendarPresenter(scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<DetailedCalendarPresenter>(null, DetailedCalendarPresenter::class).apply {
            definition = detailedCalendarPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val mediaGalleryPresenterLambda: Function2<DefinitionContext, DefinitionParameters, MediaGalleryPresenter> =
            { scope, _:DefinitionParameters ->
                MediaGalleryPresenter(scope.get())
            }
        module.declareDefinition(BeanDefinition<MediaGalleryPresenter>(null, MediaGalleryPresenter::class).apply {
            definition = mediaGalleryPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val albumsPresenterLambda: Function2<DefinitionContext, DefinitionParameters, AlbumsPresenter> =
            { scope, _:DefinitionParameters ->
                AlbumsPresenter(scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<AlbumsPresenter>(null, AlbumsPresenter::class).apply {
            definition = albumsPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val videoPresenterLambda: Function2<DefinitionContext, DefinitionParameters, VideoPresenter> =
            { scope, _:DefinitionParameters ->
                VideoPresenter(scope.get())
            }
        module.declareDefinition(BeanDefinition<VideoPresenter>(null, VideoPresenter::class).apply {
            definition = videoPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val videoPlayerPresenterLambda: Function2<DefinitionContext, DefinitionParameters, VideoPlayerPresenter> =
            { scope, _:DefinitionParameters ->
                VideoPlayerPresenter(scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<VideoPlayerPresenter>(null, VideoPlayerPresenter::class).apply {
            definition = videoPlayerPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val excursionPresenterLambda: Function2<DefinitionContext, DefinitionParameters, ExcursionPresenter> =
            { scope, _:DefinitionParameters ->
                ExcursionPresenter(scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<ExcursionPresenter>(null, ExcursionPresenter::class).apply {
            definition = excursionPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val schedulePresenterLambda: Function2<DefinitionContext, DefinitionParameters, SchedulePresenter> =
            { scope, _:DefinitionParameters ->
                SchedulePresenter(scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<SchedulePresenter>(null, SchedulePresenter::class).apply {
            definition = schedulePresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val detailedSchedulePresenterLambda: Function2<DefinitionContext, DefinitionParameters, DetailedSchedulePresenter> =
            { scope, _:DefinitionParameters ->
                DetailedSchedulePresenter(
                    scope.get(), scope.get(), scope.get(),
                    scope.get()
                )
            }
        module.declareDefinition(BeanDefinition<DetailedSchedulePresenter>(null, DetailedSchedulePresenter::class).apply {
            definition = detailedSchedulePresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val detailedExcursionPresenterLambda: Function2<DefinitionContext, DefinitionParameters, DetailedExcursionPresenter> =
            { scope, _:DefinitionParameters ->
                DetailedExcursionPresenter(
                    scope.get(), scope.get(), scope.get(),
                    scope.get()
                )
            }
        module.declareDefinition(BeanDefinition<DetailedExcursionPresenter>(null, DetailedExcursionPresenter::class).apply {
            definition = detailedExcursionPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val pdfPresenterLambda: Function2<DefinitionContext, DefinitionParameters, PdfPresenter> =
            { scope, _:DefinitionParameters ->
                PdfPresenter(scope.get(), scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<PdfPresenter>(null, PdfPresenter::class).apply {
            definition = pdfPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val pdfListPresenterLambda: Function2<DefinitionContext, DefinitionParameters, PdfListPresenter> =
            { scope, _:DefinitionParameters ->
                PdfListPresenter(
                    scope.get(), scope.get(), scope.get(),
                    scope.get()
                )
            }
        module.declareDefinition(BeanDefinition<PdfListPresenter>(null, PdfListPresenter::class).apply {
            definition = pdfListPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val photoGalleryPresenterLambda: Function2<DefinitionContext, DefinitionParameters, PhotoGalleryPresenter> =
            { scope, _:DefinitionParameters ->
                PhotoGalleryPresenter(scope.get(), scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<PhotoGalleryPresenter>(null, PhotoGalleryPresenter::class).apply {
            definition = photoGalleryPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val photoViewerPresenterLambda: Function2<DefinitionContext, DefinitionParameters, PhotoViewerPresenter> =
            { scope, _:DefinitionParameters ->
                PhotoViewerPresenter(
                    scope.get(), scope.get(), scope.get(),
                    scope.get()
                )
            }
        module.declareDefinition(BeanDefinition<PhotoViewerPresenter>(null, PhotoViewerPresenter::class).apply {
            definition = photoViewerPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val contactsPresenterLambda: Function2<DefinitionContext, DefinitionParameters, ContactsPresenter> =
            { scope, _:DefinitionParameters ->
                ContactsPresenter(scope.get())
            }
        module.declareDefinition(BeanDefinition<ContactsPresenter>(null, ContactsPresenter::class).apply {
            definition = contactsPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val scannerPresenterLambda: Function2<DefinitionContext, DefinitionParameters, ScannerPresenter> =
            { scope, _:DefinitionParameters ->
                ScannerPresenter(scope.get())
            }
        module.declareDefinition(BeanDefinition<ScannerPresenter>(null, ScannerPresenter::class).apply {
            definition = scannerPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val accreditationPresenterLambda: Function2<DefinitionContext, DefinitionParameters, AccreditationPresenter> =
            { scope, _:DefinitionParameters ->
                AccreditationPresenter(
                    scope.get(), scope.get(), scope.get(),
                    scope.get()
                )
            }
        module.declareDefinition(BeanDefinition<AccreditationPresenter>(null, AccreditationPresenter::class).apply {
            definition = accreditationPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        // Each of the six arguments is matched by parameter type. Adding a constructor parameter
        // of a type with no definition compiles, but it throws when the presenter is first
        // requested.
        val mainActivityPresenterLambda: Function2<DefinitionContext, DefinitionParameters, MainActivityPresenter> =
            { scope, _:DefinitionParameters ->
                MainActivityPresenter(
                    scope.get(), scope.get(), scope.get(), scope.get(),
                    scope.get(), scope.get()
                )
            }
        module.declareDefinition(BeanDefinition<MainActivityPresenter>(null, MainActivityPresenter::class).apply {
            definition = mainActivityPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val navigationDrawerPresenterLambda: Function2<DefinitionContext, DefinitionParameters, NavigationDrawerPresenter> =
            { scope, _:DefinitionParameters ->
                NavigationDrawerPresenter(scope.get())
            }
        module.declareDefinition(BeanDefinition<NavigationDrawerPresenter>(null, NavigationDrawerPresenter::class).apply {
            definition = navigationDrawerPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val accreditationsListPresenterLambda: Function2<DefinitionContext, DefinitionParameters, AccreditationsListPresenter> =
            { scope, _:DefinitionParameters ->
                AccreditationsListPresenter(
                    scope.get(), scope.get(), scope.get(),
                    scope.get()
                )
            }
        module.declareDefinition(BeanDefinition<AccreditationsListPresenter>(null, AccreditationsListPresenter::class).apply {
            definition = accreditationsListPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))


        val newsListPresenterLambda: Function2<DefinitionContext, DefinitionParameters, NewsListPresenter> =
            { scope, _:DefinitionParameters ->
                NewsListPresenter(scope.get(), scope.get(), scope.get())
            }
        module.declareDefinition(BeanDefinition<NewsListPresenter>(null, NewsListPresenter::class).apply {
            definition = newsListPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

        val newsPresenterLambda: Function2<DefinitionContext, DefinitionParameters, NewsPresenter> =
            { scope, _:DefinitionParameters ->
                NewsPresenter(
                    scope.get(), scope.get(), scope.get(),
                    scope.get()
                )
            }
        module.declareDefinition(BeanDefinition<NewsPresenter>(null, NewsPresenter::class).apply {
            definition = newsPresenterLambda
            kind = Kind.Factory
        }, Options(false, false))

    }

}
