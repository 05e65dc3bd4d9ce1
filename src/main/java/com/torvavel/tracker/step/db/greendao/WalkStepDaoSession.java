/*
 * Holds one DAO per step entity type for a single unit of work. The constructor copies each
 * DaoConfig from the master's shared map and gives the copy its own identity scope of the
 * requested type. It then builds the DAO on that copy and registers it under its entity class, so
 * the base session's generic insert, load and query methods can find it. Because scopes live on
 * the copies, entity caches in one session stay separate from those of another session made by the
 * same master. clearIdentityScopes empties only this session's caches.
 */
package com.torvavel.tracker.step.db.greendao;

import com.torvavel.tracker.step.constant.entity.AchievementWalkEntity;
import com.torvavel.tracker.step.constant.entity.UserWalkLevelEntity;
import com.torvavel.tracker.step.core.step.entity.DayWalkStepEntity;
import com.torvavel.tracker.step.core.step.entity.MonthWalkStepEntity;
import com.torvavel.tracker.step.core.step.entity.TodayWalkStepEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class WalkStepDaoSession extends AbstractDaoSession {

    /**
     * These are per-session config copies; each carries the identity scope that its DAO reads from
     * and writes to.
     */
    private final DaoConfig todayWalkStepConfig;
    private final DaoConfig monthWalkStepConfig;
    private final DaoConfig dayWalkStepConfig;
    private final DaoConfig userWalkLevelConfig;
    private final DaoConfig achievementWalkConfig;

    private final TodayWalkStepEntityDao todayWalkStepDao;
    private final MonthWalkStepEntityDao monthWalkStepDao;
    private final DayWalkStepEntityDao dayWalkStepDao;
    private final UserWalkLevelEntityDao userWalkLevelDao;
    private final AchievementWalkEntityDao achievementWalkDao;

    public WalkStepDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone must come before initIdentityScope. The map belongs to the master and is shared by
        // every session, so initializing the scope on the original would put one cache under all
        // sessions. A missing map entry makes get return null and this line throw.
        todayWalkStepConfig = daoConfigMap.get(TodayWalkStepEntityDao.class).clone();
        todayWalkStepConfig.initIdentityScope(type);

        monthWalkStepConfig = daoConfigMap.get(MonthWalkStepEntityDao.class).clone();
        monthWalkStepConfig.initIdentityScope(type);

        dayWalkStepConfig = daoConfigMap.get(DayWalkStepEntityDao.class).clone();
        dayWalkStepConfig.initIdentityScope(type);

        userWalkLevelConfig = daoConfigMap.get(UserWalkLevelEntityDao.class).clone();
        userWalkLevelConfig.initIdentityScope(type);

        achievementWalkConfig = daoConfigMap.get(AchievementWalkEntityDao.class).clone();
        achievementWalkConfig.initIdentityScope(type);

        // DAO construction must follow the config setup above, because each DAO takes its identity
        // scope from the config copy it is given.
        todayWalkStepDao = new TodayWalkStepEntityDao(todayWalkStepConfig, this);
        monthWalkStepDao = new MonthWalkStepEntityDao(monthWalkStepConfig, this);
        dayWalkStepDao = new DayWalkStepEntityDao(dayWalkStepConfig, this);
        userWalkLevelDao = new UserWalkLevelEntityDao(userWalkLevelConfig, this);
        achievementWalkDao = new AchievementWalkEntityDao(achievementWalkConfig, this);

        // The keys are entity classes, not DAO classes, so generic calls such as insert(entity)
        // route through the entity's own class to the matching DAO.
        registerDao(TodayWalkStepEntity.class, todayWalkStepDao);
        registerDao(MonthWalkStepEntity.class, monthWalkStepDao);
        registerDao(DayWalkStepEntity.class, dayWalkStepDao);
        registerDao(UserWalkLevelEntity.class, userWalkLevelDao);
        registerDao(AchievementWalkEntity.class, achievementWalkDao);
    }
    
    /**
     * Drops cached entities so that later loads read rows from the database again instead of
     * returning instances held in memory.
     */
    public void clearIdentityScopes(){
        todayWalkStepConfig.clearIdentityScope();
        monthWalkStepConfig.clearIdentityScope();
        dayWalkStepConfig.clearIdentityScope();
        userWalkLevelConfig.clearIdentityScope();
        achievementWalkConfig.clearIdentityScope();
    }

    /**
     * The DAO fields are final, so each getter returns the same instance for the session's
     * lifetime.
     */
    public TodayWalkStepEntityDao getTodayWalkStepDao() {
        return todayWalkStepDao;
    }

    public MonthWalkStepEntityDao getMonthWalkStepDao() {
        return monthWalkStepDao;
    }

    public DayWalkStepEntityDao getDayWalkStepDao() {
        return dayWalkStepDao;
    }

    public UserWalkLevelEntityDao getUserWalkLevelDao() {
        return userWalkLevelDao;
    }

    public AchievementWalkEntityDao getAchievementWalkDao() {
        return achievementWalkDao;
    }

}
