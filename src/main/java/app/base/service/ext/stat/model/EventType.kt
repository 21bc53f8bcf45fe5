package app.base.service.ext.stat.model

// The kinds of reported events are the report engine's.
typealias EventType = app.ads.core.report.meta.AdEventType
