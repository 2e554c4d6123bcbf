create table if not exists example_visit (
    id bigint not null auto_increment primary key,
    user_id varchar(64),
    tenant_id varchar(64),
    visited_at timestamp not null default current_timestamp
);
